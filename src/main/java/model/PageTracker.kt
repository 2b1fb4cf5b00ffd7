package model

import app.models.Task

/** The pages of the paged task list that are loaded, 50 tasks a page, keyed by page number. */
class PageTracker {
    /** Bumped whenever cached pages and in-flight page replies become invalid. */
    @JvmField var generation = 0L

    /** Set when every cached page must be fetched again. */
    @JvmField var stale = false

    @JvmField val pages = LinkedHashMap<Int, List<Task>>()

    /** The filtered task count the server last reported. */
    @JvmField var taskCount = 0

    /** The task at a list position, or null when its page is not loaded. */
    fun taskAt(index: Int): Task? {
        if (index < 0) return null
        val page = pages[index / PAGE_SIZE] ?: return null
        return page.getOrNull(index % PAGE_SIZE)
    }

    /** The list position of a loaded task, or null. */
    fun indexOf(taskId: Int?): Int? {
        if (taskId == null) return null
        for ((number, page) in pages) {
            val i = page.indexOfFirst { it.taskId == taskId }
            if (i >= 0) return number * PAGE_SIZE + i
        }
        return null
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
