/*
 * One row of a file selection: a display name, an optional TaskFile, and a checked flag that
 * starts out true. buildTree in FileTree gives folder rows a null file.
 */
package app.download;

import app.models.TaskFile;

import kotlin.jvm.internal.Intrinsics;

public final class FileSelectionItem {

    public boolean selected;

    public TaskFile file;

    public final String name;

    public FileSelectionItem(TaskFile file1, String name1) {
        // The name must be non-null; the file may be null.
        Intrinsics.checkNotNullParameter(name1, "str");

        this.selected = true;

        this.file = file1;

        this.name = name1;
    }

    /**
     * Equality and hashing use only file and name, so toggling selected changes neither.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FileSelectionItem)) {
            return false;
        }

        FileSelectionItem that = (FileSelectionItem) other;
        if (!Intrinsics.areEqual(this.file, that.file)) return false;

        return Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        int result = this.file == null ? 0 : this.file.hashCode();

        result = result * 31 + this.name.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // The row prints as its display name alone.
        return this.name;
    }
}
