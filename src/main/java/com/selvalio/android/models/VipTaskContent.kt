/*
 * Content record holding a name, a total size and a mutable file list.
 */
package com.selvalio.android.models

data class VipTaskContent(
    var name: String = "",
    var total_size: Long = 0,
    var files: MutableList<VipTaskContentFile> = mutableListOf(),
)
