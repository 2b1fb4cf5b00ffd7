/*
 * Keeps a private task list that can be searched by id, behind a shared instance only this class
 * may reassign.
 */
package com.selvalio.android.models

class VipTasks {
    private var tasks = mutableListOf<VipTask>()

    fun findTaskById(taskId: String): VipTask? {
        return tasks.find { it.taskId == taskId }
    }

    companion object {
        var shared = VipTasks()
            private set
    }
}
