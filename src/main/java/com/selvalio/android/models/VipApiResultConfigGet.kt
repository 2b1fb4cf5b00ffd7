/*
 * Carries a fetched user config. VipUserConfig keeps the identity equals, so two results are equal
 * only when both configs are null or are the same instance.
 */
package com.selvalio.android.models

class VipApiResultConfigGet {
    private var config: VipUserConfig? = null
    override fun toString(): String {
        return "VipApiResultConfigGet(config=${config.toString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultConfigGet) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config?.hashCode() ?: 0
    }
}
