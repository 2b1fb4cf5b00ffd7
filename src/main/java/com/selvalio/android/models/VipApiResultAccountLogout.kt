/*
 * Wraps a logout reply as a single result string that starts empty. toString, equals and hashCode
 * all depend on that string alone.
 */
package com.selvalio.android.models

class VipApiResultAccountLogout {
    private val result: String = ""

    override fun toString(): String {
        return "VipApiResultAccountLogout(result=$result)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultAccountLogout) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }
}
