/*
 * Pairs one file path with its size, defaulting to empty and zero.
 */
package com.selvalio.android.models

data class VipTaskContentFile(
    var path: String = "",
    var size: Long = 0
)
