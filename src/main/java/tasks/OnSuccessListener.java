package tasks;

/**
 * Receives the result a successful task completed with.
 */
public interface OnSuccessListener {
    void onSuccess(Object obj);
}
