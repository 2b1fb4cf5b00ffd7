/*
 * Holds the profile and task list returned after a Google Play payment, with value equality over
 * both fields.
 */
package com.selvalio.android.models

class VipApiResultPaymentGoogleplay {
    private var profile: VipUserProfile? = null
    private var tasks: List<VipTask>? = null

    override fun toString(): String {
        return "VipApiResultPaymentGoogleplay(profile=${profile.toString()}, tasks=${tasks.toString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultPaymentGoogleplay) return false

        if (profile != other.profile) return false
        // List equality compares the size and then each element in order, using VipTask's equals.
        // The same tasks in another order make the results unequal.
        if (tasks != other.tasks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profile?.hashCode() ?: 0
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }
}
