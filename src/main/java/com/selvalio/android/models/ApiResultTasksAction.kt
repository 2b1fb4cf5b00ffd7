/*
 * Carries a batch action's error code, message and resulting Task list, with equality and hashing
 * over all three.
 */
package com.selvalio.android.models

class ApiResultTasksAction {
    val error_code: String = ""
    val error_message: String = ""
    val tasks: MutableList<Task> = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTasksAction) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        if (tasks != other.tasks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        // With the defaults of empty strings and an empty list, the steps give 0, then 0, then
        // 31*0+1 = 1.
        result = 31 * result + tasks.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTasksAction(error_code=$error_code, error_message=$error_message, tasks=$tasks)"
    }
}
