/*
 * Wraps a task-removal reply as one result string that starts empty. All three overrides depend on
 * that string alone.
 */
package com.selvalio.android.models

class VipApiResultTaskRemove {
    private val result: String = ""

    override fun toString(): String {
        return "VipApiResultTaskRemove(result=$result)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipApiResultTaskRemove) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }
}
