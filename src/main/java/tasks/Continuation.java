package tasks;

/**
 * Maps a finished task to the value of the next step.
 */
public interface Continuation {
    Object then(Task task);
}
