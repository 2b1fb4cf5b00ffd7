/*
 * Holds the profile and task list returned after a voucher is redeemed, and equality and hash
 * cover both fields.
 */
package com.selvalio.android.models

class VipApiResultVoucherRedeem {
    private var profile: VipUserProfile? = null
    private var tasks: List<VipTask>? = null

    override fun toString(): String {
        return "VipApiResultVoucherRedeem(profile=${profile.toString()}, tasks=$tasks)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultVoucherRedeem) return false

        if (profile != other.profile) return false
        if (tasks != other.tasks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profile?.hashCode() ?: 0
        // A list's hash is built from its elements in order, so reordering the same tasks changes
        // the result.
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }
}
