/*
 * Immutable holder for one image as a base64 string, empty by default.
 */
package com.selvalio.android.models

data class SnapshotImage (
    val image_base64: String = "",
)
