/*
 * Holds only a private error code, message and minimum-version string; with nothing public, these
 * values reach other code only through toString, equals and hashCode.
 */
package com.selvalio.android.models

class ApiResultTaskPropertySet {
    private val error_code: String = ""
    private val error_message: String = ""
    private var ver_min: String = "1.75" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskPropertySet) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_code.hashCode()
        // With empty error strings the first two steps leave result at 0, so the final hash equals
        // ver_min's own hash.
        result = 31 * result + error_message.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskPropertySet(error_code=$error_code, error_message=$error_message, ver_min=$ver_min)"
    }
}
