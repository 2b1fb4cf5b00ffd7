/*
 * Holds a save folder's path, its display text and its available size, compared and hashed over
 * all three.
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFolder {
    public static final SaveFolderCompanion Companion = new SaveFolderCompanion();
    public String path;
    public String display;
    public String availableSize;

    public SaveFolder() {
    }

    /**
     * path must be non-null; display is stored as given, and availableSize starts as "".
     */
    public SaveFolder(String path, String display) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.display = display;
        this.availableSize = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveFolder)) {
            return false;
        }
        SaveFolder other = (SaveFolder) obj;
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, other.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableSize, other.availableSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // path and display are folded through accumulateHash, and availableSize's hash is added on
        // top.
        int hash = TextFormat.accumulateHash(this.display, this.path.hashCode() * 31, 31);
        return this.availableSize.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveFolder(path=");
        sb.append(this.path);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(", available_size=");
        // Prints available_size in its wire spelling, matching the other field labels.
        return TextFormat.appendAndBuild(sb, this.availableSize, ")");
    }

    /** display under the name the RSS item screen reads. */
    public final String getLabel() {
        return display;
    }
}
