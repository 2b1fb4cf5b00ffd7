package app.callback;

/**
 * One result or one failure, delivered once. app.wrapper.TaggedHolder (kind 2) gets the view that
 * replaces its placeholder in onResult, and hides the placeholder in onError.
 */
public interface MediaCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
