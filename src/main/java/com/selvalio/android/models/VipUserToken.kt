/*
 * Carries the user and device UUIDs plus a device token string, with value equality and a hash
 * over all three.
 */
package com.selvalio.android.models

import java.util.UUID

class VipUserToken {
    /**
     * UUID compares by its 128-bit value, so separately parsed copies of the same ID are equal.
     */
    var userID: UUID? = null
        private set
    var userDeviceID: UUID? = null
        private set
    var userDeviceToken: String? = null
        private set

    override fun toString(): String {
        return "VipUserToken(userID=${userID}, userDeviceID=${userDeviceID}, userDeviceToken=${userDeviceToken})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipUserToken) return false

        if (userID != other.userID) return false
        if (userDeviceID != other.userDeviceID) return false
        if (userDeviceToken != other.userDeviceToken) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. With only userDeviceToken set to a string hashing to 5, the result
        // is 31*(31*0+0)+5 = 5.
        var result = userID?.hashCode() ?: 0
        result = 31 * result + (userDeviceID?.hashCode() ?: 0)
        result = 31 * result + (userDeviceToken?.hashCode() ?: 0)
        return result
    }
}
