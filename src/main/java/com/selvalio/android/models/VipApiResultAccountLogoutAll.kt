/*
 * Wraps a reply to logging out everywhere as one result string that starts empty. Two instances
 * are equal exactly when their result strings match.
 */
package com.selvalio.android.models

class VipApiResultAccountLogoutAll {
    private val result: String = ""

    override fun toString(): String {
        return "VipApiResultAccountLogoutAll(result=$result)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultAccountLogoutAll) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // This reuses the string's own hash, so equal results always give equal hashes.
        return result.hashCode()
    }
}
