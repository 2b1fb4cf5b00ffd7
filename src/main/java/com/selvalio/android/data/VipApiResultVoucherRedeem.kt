/*
 * Bundles a user profile with a list of tasks into one data-class value.
 */
package com.selvalio.android.data

data class VipApiResultVoucherRedeem(
    val profile: UserProfile,
    val tasks: List<VipTask>
)
