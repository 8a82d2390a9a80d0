package bridatro.mvvm;

import java.util.function.Consumer;

import javafx.concurrent.Task;

import org.jetbrains.annotations.Nullable;

/**
 * A base task that receives its initial argument through {@link #accept(Object)}.
 *
 * @param <T> the Type of this tasks initial argument.
 * @param <V> the Type of this tasks return value.
 */
public abstract class BackgroundTask<T, V> extends Task<V> implements Consumer<T> {

    /**
     * Null until accept runs, and accept may itself pass null.
     */
    protected T arg;

    /**
     * Returns the tasks initial argument.
     *
     * @return the tasks initial argument.
     */
    public @Nullable T getArg() {
        return arg;
    }

    @Override
    public void accept(@Nullable T arg) {
        // Replaces any earlier argument; set it before the task runs.
        this.arg = arg;
    }
}
