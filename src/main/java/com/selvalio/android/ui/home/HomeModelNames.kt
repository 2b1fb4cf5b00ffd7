package com.selvalio.android.ui.home

import android.os.Handler
import android.os.Looper
import app.home.callbacks.HomeDataCallback
import app.home.callbacks.TaskLoadAction
import app.models.Task
import app.models.TaskColumn
import app.models.TaskList
import app.models.TaskListQuery
import app.models.TaskQueryCapabilities
import app.models.Validation
import app.settings.DownloadedApkInfo
import app.settings.RepeaterApi
import app.settings.SerialTaskQueue
import app.settings.TaskRunnable

// The names the task list screen reads, on the classes that hold those values.

@Suppress("UNCHECKED_CAST")
var TaskList.entries: MutableList<Task>
    get() = tasks as MutableList<Task>
    set(value) {
        tasks = value
    }

var TaskList.keyword: String
    get() = name
    set(value) {
        name = value
    }

/** Bumped for each list request; replies carrying an older value are dropped. */
var TaskList.sortVersion: Long
    get() = timestamp
    set(value) {
        timestamp = value
    }

fun TaskList.indexOf(taskId: Int?): Int? = indexOfTask(taskId)

val Task.id: Int get() = taskId
val Task.name: String get() = taskName ?: ""
/** The name of the task's copies in the RemoteFiles cache. */
val Task.cacheName: String? get() = taskGuid
fun Task.isFinished(): Boolean = isComplete()
fun Task.canStart(): Boolean = isStopped()
fun Task.canStop(): Boolean = isActive()

fun TaskListQuery.toFilterMap(): Map<*, *> = filterParams()
fun TaskListQuery.toPagedMap(start: Int, limit: Int): Map<*, *> = withPaging(start, limit)
fun TaskListQuery.toLegacyMap(): Map<*, *> = toParams()

val TaskColumn.value: String get() = label

val TaskQueryCapabilities.stateless: Boolean get() = taskQueryStateless
val TaskQueryCapabilities.addedTimeField: Boolean get() = taskSortAddedTime
val TaskQueryCapabilities.addedTimeFilter: Boolean get() = taskQuerySorting

val Validation.inverted: Boolean get() = allFiltered

/** The session counter: replies and queued jobs of an older session are dropped. */
val SerialTaskQueue.generation: Long get() = id

/** Queues a job on the session's serial queue, on the main thread; it gets a completion callback. */
fun RepeaterApi.execute(job: Function1<*, *>) {
    Handler(Looper.getMainLooper()).post(TaskRunnable(0, session.id, this, job))
}

fun TaskLoadAction.fail(message: String) {
    invoke(message)
}

fun HomeDataCallback.deliver(message: String) {
    invoke(message)
}

fun DownloadedApkInfo.finish() {
    invoke()
}
