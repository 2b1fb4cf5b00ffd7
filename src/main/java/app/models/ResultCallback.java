package app.models;

public interface ResultCallback {
    /**
     * Reports whether the call succeeded, an error message, and the resulting TaskList2.
     */
    void onResult(boolean success, String errMsg, TaskList2 data);

    /**
     * Hands on a chosen save location: the device chip's default choice (ActionClickListener type
     * 11). The location pickers take the choice as a Kotlin function of it (as
     * clicks.ForwardingClickListener's onUpdate does), so the choice goes to this callback's invoke.
     */
    default void onResult(app.download.DownloadSaveLocationTarget choice) {
        ((kotlin.jvm.functions.Function1) this).invoke(choice);
    }

    /**
     * Produces the data that replaces a corrupted store (MultiTypeHolder kind 26): the replacement
     * is a Kotlin function of the exception, so it goes to this callback's invoke.
     */
    default Object handle(androidx.datastore.core.CorruptionException corruption) {
        return ((kotlin.jvm.functions.Function1) this).invoke(corruption);
    }
}
