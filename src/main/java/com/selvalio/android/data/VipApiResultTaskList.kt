/*
 * Task-list response carrying the user profile and current VIP tasks.
 */
package com.selvalio.android.data

data class VipApiResultTaskList(
    var profile: UserProfile,
    var tasks: List<VipTask>
)
