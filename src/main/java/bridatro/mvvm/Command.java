package bridatro.mvvm;

import org.jetbrains.annotations.Nullable;

/**
 * Represents an executable command used to implement the Command-Pattern.
 *
 * @param <T> the Type of the object this command accepts.
 */
public interface Command<T> {

    /**
     * Whether this command is currently executable.
     *
     * @return true if this command can be executed - otherwise false.
     */
    boolean isExecutable();

    /**
     * Executes this command.
     *
     * @param arg the object this command accepts.
     */
    void execute(@Nullable T arg);
}
