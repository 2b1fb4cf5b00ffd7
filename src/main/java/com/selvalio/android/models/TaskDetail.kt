/*
 * Holds read-only details of a task. Each field is a val with an empty or zero default, and no
 * constructor parameter sets it.
 */
package com.selvalio.android.models

class TaskDetail {
    val total_size: Long = 0
    val type: String = ""
    val infohash: String = ""
    val infohash_v2: String = ""
    val download_link: String = ""
    val task_name: String = ""
    val save_folder: String = ""
    val file_num: String = ""
    val added_time: String = ""
    val finish_time: String = ""
    val created_by: String = ""
    val creation_time: String = ""
    val description: String = ""
}
