package app.models;

public interface ResultCallback {
    /**
     * Reports whether the call succeeded, an error message, and the resulting TaskList2.
     */
    void onResult(boolean success, String errMsg, TaskList2 data);
}
