/*
 * Describes one task by string type and status, and reads its state from them. Most flags test
 * status against TaskState constants. isStoppable also rules out finished non-BT tasks, and the
 * running checks need type TaskType.bt. progress and isDownloadComplete pass only the selected
 * byte counts to HelperSize, so files that are not selected do not count.
 */
package com.selvalio.android.data

data class Task(
  var task_id: String = "",
  val task_guid: String? = null,
  var type: String = "",
  var status: String = "",
  var task_name: String = "",
  var total_size: Long = 0L,
  var selected_size: Long = 0L,
  var selected_downloaded_size: Long = 0L,
  var download_rate: Int = 0,
  var upload_rate: Int = 0,
  val error_code: String = "",
  val error_message: String = "",
) {
  val isStopped: Boolean
    get() {
      return listOf(TaskState.STOPPED).contains(status)
    }

  val isStoppedStatus: Boolean
    get() {
      return listOf(TaskState.STOPPED).contains(status)
    }

  /**
   * Despite the name, this is true only for a stopped task. A stopped non-BT task whose selected
   * bytes are all downloaded gives false.
   */
  val isStoppable: Boolean
    get() {
      // A finished non-BT task cannot be resumed
      if (type != TaskType.bt && isDownloadComplete) return false

      return listOf(TaskState.STOPPED).contains(status)
    }

  val isActive: Boolean
    get() {
      return listOf(
        TaskState.STARTING,
        TaskState.RUNNING,
        TaskState.HASHING,
        TaskState.MOVING,
      ).contains(status)
    }

  val progress: Int
    get() = HelperSize.percent(selected_downloaded_size, selected_size)

  val isDownloadComplete: Boolean
    get() = HelperSize.isComplete(selected_downloaded_size, selected_size)

  /**
   * This and isRunning return false for every non-BT type, whatever the status.
   */
  val isRunningOrStopped: Boolean
    get() {
      if (type != TaskType.bt) return false
      return listOf(TaskState.RUNNING, TaskState.STOPPED).contains(status)
    }

  val isRunning: Boolean
    get() {
      if (type != TaskType.bt) return false
      return listOf(TaskState.RUNNING).contains(status)
    }
}
