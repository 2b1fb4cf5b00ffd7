/*
 * Login response bundling global config, user profile and VIP tasks.
 */
package com.selvalio.android.data

data class VipApiResultAccountLogin(
    var config: VipConfigGlobal,
    val profile: UserProfile,
    var tasks: List<VipTask>
)
