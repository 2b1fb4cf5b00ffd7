/*
 * Holds a task's descriptive fields. Each is a string that defaults to empty, sizes, counts and
 * times included, so callers must parse any numbers themselves.
 */
package com.selvalio.android.data

class TaskDetail {
  val type: String = ""
  val infohash: String = ""
  val infohash_v2: String = ""
  val download_link: String = ""
  val task_name: String = ""
  val save_folder: String = ""
  val total_size: String = ""
  val file_num: String = ""
  val added_time: String = ""
  val finish_time: String = ""
  val created_by: String = ""
  val creation_time: String = ""
  val description: String = ""
}
