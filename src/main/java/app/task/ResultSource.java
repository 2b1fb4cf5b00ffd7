package app.task;

/**
 * Producer side of a PendingResult, as app.wrapper.TaggedHolder's app set ID request uses it (the
 * role of tasks.TaskCompletionSource): the job that holds it completes result once.
 */
public final class ResultSource {
    public final PendingResult result = new PendingResult();

    public void setResult(Object value) {
        this.result.setResult(value);
    }

    public void setException(Exception exception) {
        this.result.setException(exception);
    }
}
