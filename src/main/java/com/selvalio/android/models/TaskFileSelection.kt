/*
 * Records which files of a task are chosen, as a string with one character per file index. Reads
 * and writes go through index lookups. equals and hashCode compare only that string.
 */
package com.selvalio.android.models

class TaskFileSelection {
    var selection: String = ""
        private set

    fun isSelected(i: Int): Boolean {
        // An index past the end of the string counts as selected, so an empty selection means
        // every file is selected. Any character other than '0' counts as selected.
        return if (i < selection.length) {
            val start = i
            val end = i + 1
            val c = selection.substring(start, end)
            c != "0"
        } else true
    }

    fun setSelected(i: Int, value: Boolean) {
        if (i >= selection.length) {
            // Padding uses "1", so setting index 5 on an empty selection keeps indices 0 to 4
            // selected.
            selection += "1".repeat(i + 1 - selection.length)
        }
        if (value) {
            // Replaces only the character at i and leaves every other index as it was.
            selection = selection.replaceRange(i, i + 1, "1")
        } else {
            selection = selection.replaceRange(i, i + 1, "0")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskFileSelection) return false
        return selection == other.selection
    }

    override fun hashCode(): Int = selection.hashCode()

    override fun toString(): String = "TaskFileSelection(selection=$selection)"
}
