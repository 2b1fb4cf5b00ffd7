/*
 * Predicate that returns true when updateTasks holds a task with the same id; updateTasks must be
 * assigned before the first call.
 */
package com.selvalio.android.models

internal class VipTasksUpdateTasks2: (VipTask) -> Boolean {
    lateinit var updateTasks: List<VipTask>

    override fun invoke(item: VipTask): Boolean {
        return updateTasks.any { fetchedTask -> fetchedTask.taskId == item.taskId }
    }
}
