/*
 * Holds an added task's outcome: error code and message, a private task_id string, the Task itself
 * and a private minimum-version string. All five take part in equals, hashCode and toString, so
 * two results with the same Task but a different task_id are unequal.
 */
package com.selvalio.android.models

class ApiResultTaskAdd {
    val error_code: String = ""
    val error_message: String = ""
    /**
     * Private with no accessor, so code outside the class sees this value only through equals,
     * hashCode and toString.
     */
    private val task_id: String = ""
    val task: Task = Task(0)
    private var ver_min: String = "1.73" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskAdd) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        if (task_id != other.task_id) return false
        if (task != other.task) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        result = 31 * result + task_id.hashCode()
        result = 31 * result + task.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskAdd(error_code=$error_code, error_message=$error_message, task_id=$task_id, task=$task, ver_min=$ver_min)"
    }
}
