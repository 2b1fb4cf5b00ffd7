/*
 * Holds the token and profile returned by an account login, with value equality over both fields.
 * Both start as null, and the private setters mean only this class or reflection can write them.
 */
package com.selvalio.android.models

class VipApiResultAccountLogin {
    var token: VipUserToken? = null
        private set
    var profile: VipUserProfile? = null
        private set

    override fun toString(): String {
        return "VipApiResultAccountLogin(token=${token.toString()}, profile=${profile.toString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultAccountLogin) return false

        if (token != other.token) return false
        if (profile != other.profile) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so with token null and a profile hashing to 7 the result is
        // 31*0+7 = 7.
        var result = token?.hashCode() ?: 0
        result = 31 * result + (profile?.hashCode() ?: 0)
        return result
    }
}
