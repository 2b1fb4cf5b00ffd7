package com.google.android.gms.internal.measurement;

/**
 * The app's own merged helper under this name. p posts the save-location target that a server
 * chip or a save-folder dialog has just chosen (the device, or a remote server); a dismissed
 * dialog posts back the one it opened with. The last one posted is kept: the add screens pass a
 * DownloadSaveLocationTarget, the RSS items screen its TagChoice.
 */
public final class y1_2 {
    private static volatile Object target;

    private y1_2() {
    }

    public static void p(Object chosen) {
        target = chosen;
    }

    /** The target posted last, or null while none has been chosen. */
    public static Object target() {
        return target;
    }
}
