package com.selvalio.android.data

// One character per file index: "0" means not selected, anything else selected
data class TaskFileSelection(var selection: String = "") {
  fun isSelected(index: Int): Boolean {
    return if (index < selection.length) {
      val substr = selection.substring(index, index + 1)
      substr != "0"
    } else {
      // Indexes past the end of the string count as selected.
      true
    }
  }

  fun setSelected(index: Int, selected: Boolean) {
    if (index >= selection.length) {
      // Padding uses "1", so gap indexes stay selected: "1" with index 3 unselected becomes
      // "1110".
      selection += "1".repeat(index + 1 - selection.length)
    }
    if (selected) {
      selection = selection
        .replaceRange(index, index + 1, "1")
    } else {
      selection = selection
        .replaceRange(index, index + 1, "0")
    }
  }
}
