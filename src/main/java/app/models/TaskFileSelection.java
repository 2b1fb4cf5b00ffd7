/*
 * Keeps a file selection as a string of "0" and "1" characters, one per file index, with value
 * equality on that string.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import format.TextFormat;
import app.util.StringResources;

public final class TaskFileSelection {
    public String selection = "";

    /**
     * Grows the string as needed, then replaces one character. From "", setSelected(2, true) pads
     * to "000" and gives "001"; a later setSelected(0, true) gives "101".
     */
    public final void setSelected(int index, boolean active) {
        if (index >= this.selection.length()) {
            String selectionString = this.selection;
            // Pad with "0" so that the given index exists.
            this.selection = TextFormat.concat(selectionString, StringsKt.repeat("0", index + 1 - selectionString.length()));
        }

        if (active) {
            // replaceRange returns a CharSequence, so toString keeps selection a String.
            this.selection = StringsKt.replaceRange(this.selection, index, index + 1, "1").toString();
        } else {
            this.selection = StringsKt.replaceRange(this.selection, index, index + 1, "0").toString();
        }

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TaskFileSelection)) {
            return false;
        } else {
            TaskFileSelection other = (TaskFileSelection) obj;
            if (!Intrinsics.areEqual(this.selection, other.selection)) {
                return false;
            }
        }
        return true;
    }
    public final int hashCode() {
        return this.selection.hashCode();

    }

    public final String toString() {

        return StringResources.surround("TaskFileSelection(selection=", this.selection, ")");
    }

}
