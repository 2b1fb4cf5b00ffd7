/*
 * Holds the account-get fields plus a device token string, which is empty by default.
 */
package com.selvalio.android.models

data class UserApiResultAccountLogin(
    var deviceToken: String = "",
    var userCardServer: String = "",
    var profile: UserProfile = UserProfile(),
    var userSubscriber: UserSubscriber? = null,
    var userLevel: UserLevel? = null,
) {
}
