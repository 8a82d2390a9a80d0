package bridatro.di;

/** Can be implemented by components that need an init call after the dependency injection. */
public interface Initializable {

    /**
     * Runs after injection, so injected dependencies are usable here.
     */
    void init();
}
