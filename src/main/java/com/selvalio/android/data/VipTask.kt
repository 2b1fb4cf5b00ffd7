/*
 * Represents one task by id with three optional parts, info, content and status, and derives
 * progress, completion and expiry from them. Each derived check falls back to a neutral answer, 0
 * or false, when a part it needs is null. Equality covers all four fields, while VipTasks matches
 * tasks by taskId alone and replaces their parts one at a time in place.
 */
package com.selvalio.android.data

import helper.TimeHelper

class VipTask {
    val taskId: String = ""

    var info: VipTaskInfo? = null
    var content: VipTaskContent? = null
    var status: VipTaskStatus? = null

    /**
     * The task's stored file selection, one character per file index; empty while info is null.
     */
    fun fileSelection(): TaskFileSelection {
        return TaskFileSelection(info?.fileSelection ?: "")
    }

    fun compareProgress(): Int {
        // Progress needs both the selected size from info and the finished size from status;
        // without either it is 0.
        val info = this.info ?: return 0
        val status = this.status ?: return 0
        // Progress is measured against the selected size, not the full content size.
        return HelperSize.percent(status.finishedSize, info.fileSelectedSize)
    }

    fun isFinished(): Boolean {
        // A missing info or status means the task is not finished.
        val info = this.info ?: return false
        val status = this.status ?: return false
        return HelperSize.isComplete(status.finishedSize, info.fileSelectedSize)
    }

    fun isDeleteTimeExpired(): Boolean {
        val info = this.info ?: return false
        val expireDeleteTime = info.expireDeleteTime
        // True only when TimeHelper.compareToNow gives a negative value for the stored time; a
        // task with no delete time is never delete-expired.
        return if (expireDeleteTime == null) { false } else { TimeHelper.compareToNow(expireDeleteTime) < 0 }
    }

    fun isExpired(): Boolean {
        val info = this.info ?: return false
        val expireTime = info.expireTime
        // Same rule as isDeleteTimeExpired, applied to expireTime instead.
        return if (expireTime == null) { false } else { TimeHelper.compareToNow(expireTime) < 0 }
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("VipTask(")
            append("taskId=$taskId, ")
            append("info=$info, ")
            append("content=$content, ")
            append("status=$status")
            append(')')
        }.toString()
    }

    /**
     * Two snapshots of the same taskId are unequal as soon as any part differs, for example a new
     * status.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is VipTask)
            return false
        if (this.taskId != other.taskId)
            return false
        if (this.info != other.info)
            return false
        if (this.content != other.content)
            return false
        if (this.status != other.status)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same four fields as equals with the 31 multiplier, and null parts count as 0.
        // Because info, content and status are var, reassigning them changes the hash of a task
        // already held in a hashed collection.
        var result = taskId.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
