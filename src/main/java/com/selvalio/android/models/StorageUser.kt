package com.selvalio.android.models

/**
 * Every field is nullable with no default, so each must be passed explicitly, even when null.
 */
data class StorageUser(
    val config: UserConfig?,
    val deviceToken: String?,
    val userCardServer: String?,
    val profile: UserProfile?,
    val userSubscriber: UserSubscriber?,
    val userLevel: UserLevel?
)
