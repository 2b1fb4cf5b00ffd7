/*
 * Carries the profile returned after an admin coin grant, and equality and hash follow only that
 * profile. A null profile hashes to 0, so two results whose profiles are both null are equal.
 */
package com.selvalio.android.models

class VipApiResultAdminCoinAdd {
    private var profile: VipUserProfile? = null

    override fun toString(): String {
        return "VipApiResultAdminCoinAdd(profile=${profile.toString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultAdminCoinAdd) return false

        if (profile != other.profile) return false

        return true
    }

    override fun hashCode(): Int {
        return profile?.hashCode() ?: 0
    }
}
