/*
 * Immutable pair of original and thumbnail strings, both empty by default.
 */
package com.selvalio.android.models

data class SnapshotUrl (val original: String = "", val thumbnail: String = "")
