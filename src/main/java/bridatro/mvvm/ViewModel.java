package bridatro.mvvm;

/**
 * A marker interface for view models.
 */
public interface ViewModel {}
