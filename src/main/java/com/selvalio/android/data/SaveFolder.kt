/*
 * Describes a save location: its path, display text and available size, all strings.
 */
package com.selvalio.android.data

data class SaveFolder(
    val path: String = "",
    val display: String = "",
    val available_size: String = "",
)
