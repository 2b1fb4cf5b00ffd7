/*
 * Groups a fixed task id with optional info, content and status records.
 */
package com.selvalio.android.models

data class VipTask(
    val taskId: String = "",
    var info: VipTaskInfo? = null,
    var content: VipTaskContent? = null,
    var status: VipTaskStatus? = null,
)
