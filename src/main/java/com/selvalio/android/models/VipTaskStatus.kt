/*
 * Mutable progress snapshot for a task, with a status string, finished sizes, rates and error
 * fields; only httpUrl and refreshTime are nullable.
 */
package com.selvalio.android.models

data class VipTaskStatus(
    var status: String = "",
    var httpUrl: String? = null,
    var finishedSize: Long = 0,
    var fileFinishedSize: MutableList<Long> = mutableListOf(),
    var downloadRate: Int = 0,
    var uploadRate: Int = 0,
    var error_code: String = "",
    var error_message: String = "",
    var refreshTime: String? = null,
)
