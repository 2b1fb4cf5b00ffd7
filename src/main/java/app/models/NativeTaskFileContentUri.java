/*
 * Pairs a folder and a filename in two mutable public fields. It compares and hashes by both
 * fields and prints them as NativeTaskFileContentUri(folder=…, filename=…).
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class NativeTaskFileContentUri {
    public static final NativeTaskFileContentUriCompanion Companion = new NativeTaskFileContentUriCompanion();

    public String folder;

    public String filename;

    /**
     * Both comparisons use Intrinsics.areEqual, so a null field equals only a null field.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTaskFileContentUri)) {
            return false;
        }
        NativeTaskFileContentUri nativeTaskFileContentUri = (NativeTaskFileContentUri) obj;
        String otherFolder = nativeTaskFileContentUri.folder;
        if (!Intrinsics.areEqual(this.folder, otherFolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, nativeTaskFileContentUri.filename)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs both fields non-null. For folder "a" and filename "b" it gives 98 + 97 * 31 =
        // 3105.
        return this.filename.hashCode() + (this.folder.hashCode() * 31);
    }

    public final String toString() {
        return TextFormat.h(new StringBuilder("NativeTaskFileContentUri(folder=").append(this.folder).append(", filename="), this.filename, ")");
    }
}
