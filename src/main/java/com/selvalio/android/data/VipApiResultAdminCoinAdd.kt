/*
 * Response to an admin coin grant, carrying the updated user profile.
 */
package com.selvalio.android.data

data class VipApiResultAdminCoinAdd(
    var profile: UserProfile
)
