/*
 * Holds an optional subscription expiry string, which defaults to null.
 */
package com.selvalio.android.models

data class UserSubscriber(
    var googlePlayVipExpireAt: String? = null,
)
