package app.hash;

import format.TextFormat;

/**
 * The step of a hashCode() over several fields (the running hash plus the field's, times the
 * multiplier) under the name RestoredDownload calls; the step itself is format.TextFormat's.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int fieldHash, int runningHash, int multiplier) {
        return TextFormat.combine(fieldHash, runningHash, multiplier);
    }
}
