/*
 * Holds a card server string, a profile, and optional subscriber and level records.
 */
package com.selvalio.android.models

data class UserApiResultAccountGet(
    var userCardServer: String = "",
    var profile: UserProfile = UserProfile(),
    var userSubscriber: UserSubscriber? = null,
    var userLevel: UserLevel? = null,
) {
}
