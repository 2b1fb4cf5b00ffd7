/*
 * Payment response carrying the refreshed profile and VIP task list.
 */
package com.selvalio.android.data

data class VipApiResultPaymentGoogleplay(
    var profile: UserProfile,
    var tasks: List<VipTask>
)
