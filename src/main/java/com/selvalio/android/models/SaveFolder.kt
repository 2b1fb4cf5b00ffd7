/*
 * Mutable record of a folder path, its display text and its available size.
 */
package com.selvalio.android.models

data class SaveFolder(
    var path: String = "",
    var display: String = "",
    var available_size: String = ""
)
