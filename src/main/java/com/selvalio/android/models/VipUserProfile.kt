/*
 * Describes a user's identity, role and VIP state, with equality and a hash over all six fields.
 * Every field has a private setter and nothing in the class assigns them, so they keep their
 * defaults unless written by reflection.
 */
package com.selvalio.android.models

class VipUserProfile {
    var cometID: String? = null
        private set
    var cometIDUsername: String? = null
        private set
    var role: String? = null
        private set
    /**
     * This defaults to false, not null, so a fresh profile is unequal to one where this field is
     * null.
     */
    var vipIsActive: Boolean? = false
        private set
    var vipGoogleExpireAt: String? = null
        private set
    var snapshotAccessSecret: String? = null
        private set

    override fun toString(): String {
        return "VipUserProfile(cometID=${cometID}, cometIDUsername=${cometIDUsername}, role=${role}, " +
            "vipIsActive=${vipIsActive}, vipGoogleExpireAt=${vipGoogleExpireAt}, " +
            "snapshotAccessSecret=${snapshotAccessSecret})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipUserProfile) return false

        if (cometID != other.cometID) return false
        if (cometIDUsername != other.cometIDUsername) return false
        if (role != other.role) return false
        if (vipIsActive != other.vipIsActive) return false
        if (vipGoogleExpireAt != other.vipGoogleExpireAt) return false
        if (snapshotAccessSecret != other.snapshotAccessSecret) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cometID?.hashCode() ?: 0
        result = 31 * result + (cometIDUsername?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        // On the JVM false hashes to 1237. An all-default profile therefore hashes to 0, 0, 0,
        // then 1237, then 31*1237 = 38347, then 31*38347 = 1188757.
        result = 31 * result + (vipIsActive?.hashCode() ?: 0)
        result = 31 * result + (vipGoogleExpireAt?.hashCode() ?: 0)
        result = 31 * result + (snapshotAccessSecret?.hashCode() ?: 0)


        return result
    }
}
