/*
 * Holds a mutable list of NativeTaskProgressInfo entries, empty unless one is passed in.
 */
package com.selvalio.android.data

data class NativeTasksProgressInfo (
    val tasks: MutableList<NativeTaskProgressInfo> = mutableListOf()
)
