/*
 * Holds only an error code and message from a delete call, compared and hashed over those two
 * strings.
 */
package com.selvalio.android.models

class ApiResultTaskDelete {
    val error_code: String = ""
    val error_message: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskDelete) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false

        return true
    }

    override fun hashCode(): Int {
        // With both strings empty, as they are by default, each hash is 0 and the result is 31*0+0
        // = 0.
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskDelete(error_code=$error_code, error_message=$error_message)"
    }
}
