/*
 * Holds the current user's profile in a shared instance and decides from it whether the user is
 * anonymous or vip.
 */
package com.selvalio.android.data

import android.os.Build

import helper.TimeHelper

class VipUser {
    var profile: UserProfile = UserProfile()

    fun isVip(): Boolean {
        // A user with a null or empty uniqueId is never vip, whatever the expiry time says.
        if (isAnonymous()) {
            return false
        }
        val vipExpireTime = profile.vipExpireTime ?: return false
        // Vip only while compareToNow is positive for vipExpireTime; a null expiry means not vip.
        return TimeHelper.compareToNow(vipExpireTime) > 0
    }

    fun isAnonymous(): Boolean {
        return profile.uniqueId.isNullOrEmpty()
    }

    fun getDeviceName(): String {
        // Joins manufacturer and model with a single space.
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    companion object {
        var shared: VipUser = VipUser()
    }
}
