package com.selvalio.android.ui.home

import app.models.Task
import app.models.TaskPageCache

// The names the task list screen reads on its page cache.

/** Bumped whenever cached pages and in-flight page replies become invalid. */
var TaskPageCache.generation: Long
    get() = cacheQueryToken
    set(value) {
        cacheQueryToken = value
    }

/** Set when every cached page must be fetched again. */
var TaskPageCache.stale: Boolean
    get() = dirty
    set(value) {
        dirty = value
    }

/** The filtered task count the server last reported. */
var TaskPageCache.taskCount: Int
    get() = takaraApiTotal
    set(value) {
        takaraApiTotal = value
    }

/** The task at a list position, or null when its page is not loaded. */
fun TaskPageCache.taskAt(index: Int): Task? = getTask(index)

/** The list position of a loaded task, or null. */
fun TaskPageCache.indexOf(taskId: Int?): Int? = indexOfTask(taskId)
