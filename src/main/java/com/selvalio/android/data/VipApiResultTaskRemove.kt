/*
 * Task-removal response carrying one result string, empty by default.
 */
package com.selvalio.android.data

data class VipApiResultTaskRemove(
    val result: String = ""
)
