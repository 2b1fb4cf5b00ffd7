/*
 * Keeps the app-wide task list in shared and merges batches of tasks into it by taskId. upsertTask
 * patches the non-null parts of a matching task in place or prepends a new one, and updateTasks
 * applies a whole batch and then drops every stored task whose id is not in it.
 */
package com.selvalio.android.data

class VipTasks {
    companion object {
        var shared: VipTasks = VipTasks()
    }

    var tasks: MutableList<VipTask> = mutableListOf()

    fun findTask(taskId: String): VipTask? {
        // Returns the first task with the id, or null.
        tasks.forEach {
            if (it.taskId == taskId) {
                return it
            }
        }
        return null
    }

    fun removeTask(taskId: String): Boolean {
        tasks.forEachIndexed { index, vipTask ->
            if (vipTask.taskId == taskId) {
                // The return right after removeAt stops iteration over the shrunk list, so only
                // the first task with the id is removed.
                tasks.removeAt(index)
                return true
            }
        }
        return false
    }

    fun upsertTask(updateTask: VipTask) {
        tasks.forEachIndexed { index, vipTask ->
            if (vipTask.taskId == updateTask.taskId) {
                //Refresh body if changed
                if (updateTask.info != null) {
                    // Only non-null parts overwrite, so a partial update keeps the stored values
                    // for its missing parts. The stored instance is mutated rather than replaced,
                    // so existing references to it see the change.
                    this.tasks[index].info = updateTask.info
                }
                if (updateTask.content != null) {
                    this.tasks[index].content = updateTask.content
                }
                if (updateTask.status != null) {
                    this.tasks[index].status = updateTask.status
                }
                return
            }
        }
        // Unknown ids are prepended, putting the newest task first.
        tasks.add(0, updateTask) // Insert task at the beginning
    }

    fun updateTasks(updateTasks: MutableList<VipTask>) {
        updateTasks.forEach{
            upsertTask(it)
        }
        // Example: stored A,B with batch B,C patches B, prepends C to give C,A,B, then drops A,
        // leaving C,B. An empty batch clears the list, and a repeated id in a batch is inserted
        // once and then patched.
        this.tasks.retainAll { task ->
            updateTasks.any { it.taskId == task.taskId }
        }
    }
}
