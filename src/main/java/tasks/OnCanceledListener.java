package tasks;

/**
 * Called once the task it is registered on has been canceled.
 */
public interface OnCanceledListener {
    void onCanceled();
}
