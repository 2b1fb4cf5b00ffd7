/*
 * Wraps the Task an action call returns with an error code, message and private minimum-version
 * string; the task defaults to Task(0), the strings default to empty, and nothing in the class
 * reassigns any of them.
 */
package com.selvalio.android.models

class ApiResultTaskAction {
    val error_code: String = ""
    val error_message: String = ""
    val task: Task = Task(0)
    private var ver_min: String = "1.73" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskAction) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        // Delegates to Task's own equals, so how two tasks compare depends entirely on that class.
        if (task != other.task) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        result = 31 * result + task.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskAction(error_code=$error_code, error_message=$error_message, task=$task, ver_min=$ver_min)"
    }
}
