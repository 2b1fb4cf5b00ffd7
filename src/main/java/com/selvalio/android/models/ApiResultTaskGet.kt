/*
 * Holds a private Task and a private minimum-version string; with no public members, code outside
 * the class observes them only through equals, hashCode and toString.
 */
package com.selvalio.android.models

class ApiResultTaskGet {
    private val task: Task = Task(0)
    private var ver_min: String = "1.73" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskGet) return false

        if (task != other.task) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = task.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskGet(task=$task, ver_min=$ver_min)"
    }
}
