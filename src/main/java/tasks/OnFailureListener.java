/*
 * Callback that receives the Exception reported by a failure.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
