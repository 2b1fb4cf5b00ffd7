/*
 * Holds the profile and task returned after renewing a task, and compares them field by field.
 */
package com.selvalio.android.models

class VipApiResultTaskRenew {
    private var profile: VipUserProfile? = null
    private var task: VipTask? = null

    override fun toString(): String {
        return "VipApiResultTaskRenew(profile=${profile.toString()}, task=${task.toString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultTaskRenew) return false

        if (profile != other.profile) return false
        if (task != other.task) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profile?.hashCode() ?: 0
        // Field order matters in the hash. A profile hash of 1 and a task hash of 2 give 31*1+2 =
        // 33, while swapping them gives 31*2+1 = 63.
        result = 31 * result + (task?.hashCode() ?: 0)
        return result
    }
}
