package app.futures;

/**
 * The completing side of a task of the app's tasks copy: it ends once, with a result or an
 * exception (TaskRunner kind 4 completes one with what its callable returns or throws).
 */
public interface TaskCompletion {
    void setResult(Object result);

    void setException(Exception exception);
}
