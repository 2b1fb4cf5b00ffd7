/*
 * Holds a property read's result: error code and message, a value in three forms (string, private
 * int and private boolean) and a private minimum-version string. Every field takes part in equals
 * and hashCode, so two results with the same string_value but a different int_value compare
 * unequal.
 */
package com.selvalio.android.models

class ApiResultTaskPropertyGet {
    val error_code: String = ""
    val error_message: String = ""
    val string_value: String = ""
    private val int_value: Int = 0
    private val bool_value: Boolean = false
    private var ver_min: String = "1.75" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskPropertyGet) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        if (string_value != other.string_value) return false
        if (int_value != other.int_value) return false
        if (bool_value != other.bool_value) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        result = 31 * result + string_value.hashCode()
        result = 31 * result + int_value.hashCode()
        // True adds 1 and false adds 0 before the next multiply; with empty strings and int_value
        // 0 all earlier parts are 0, so a true value leaves result at 1 here.
        result = 31 * result + (if (bool_value) 1 else 0)
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskPropertyGet(error_code=$error_code, error_message=$error_message, string_value=$string_value, int_value=$int_value, bool_value=$bool_value, ver_min=$ver_min)"
    }
}
