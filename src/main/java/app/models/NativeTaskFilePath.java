/*
 * Wraps one file path string; equals, hashCode and toString all come from that single field.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class NativeTaskFilePath {
    public static final NativeTaskFilePathCompanion Companion = new NativeTaskFilePathCompanion();

    /**
     * Public and writable; hashCode reads it directly, so it must be non-null when hashed, and
     * changing it changes the hash.
     */
    public String filepath;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NativeTaskFilePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.filepath, ((NativeTaskFilePath) obj).filepath)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.filepath.hashCode();
    }

    public final String toString() {
        return TextFormat.appendAndClose(new StringBuilder("NativeTaskFilePath(filepath="), this.filepath, ")");
    }
}
