/*
 * Carries the outcome of a file-selection call: error code, message, the Task and a private
 * minimum-version string, with value equality and hashing over those four fields.
 */
package com.selvalio.android.models

class ApiResultTaskFilesSelect {
    val error_code: String = ""
    val error_message: String = ""
    val task: Task = Task(0)
    private var ver_min: String = "1.73" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskFilesSelect) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        if (task != other.task) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        // When both error strings are empty result is 0 before this step, so the hash reduces to
        // 31*task.hashCode() plus ver_min's hash.
        result = 31 * result + task.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskFilesSelect(error_code=$error_code, error_message=$error_message, task=$task, ver_min=$ver_min)"
    }
}
