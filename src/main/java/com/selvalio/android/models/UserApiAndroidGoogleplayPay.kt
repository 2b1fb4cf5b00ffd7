/*
 * Groups error code and message strings, purchase info, and optional subscriber and level records.
 */
package com.selvalio.android.models

data class UserApiAndroidGoogleplayPay(
    var error_code: String = "",
    var error_message: String = "",
    var purchase: GoogleplayPurchaseInfo = GoogleplayPurchaseInfo(),
    var userSubscriber: UserSubscriber? = null,
    var userLevel: UserLevel? = null,
) {
}
