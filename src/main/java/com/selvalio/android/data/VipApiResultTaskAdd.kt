/*
 * Task-add response carrying the updated profile and the new task.
 */
package com.selvalio.android.data

data class VipApiResultTaskAdd(
    var profile: UserProfile,
    var task: VipTask
)
