/*
 * Holds a single TaskBasic, which is an empty one when none is given.
 */
package com.selvalio.android.data

data class ApiResultTaskBasicGet(
    val task_basic: TaskBasic = TaskBasic()
)
