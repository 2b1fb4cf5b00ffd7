/*
 * Bundles a user profile with a single task into one data-class value.
 */
package com.selvalio.android.data

data class VipApiResultTaskRenew(
    val profile: UserProfile,
    val task: VipTask
)
