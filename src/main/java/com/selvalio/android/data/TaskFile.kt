/*
 * Describes one file of a task by its slash-separated path, size and priority. The image and text
 * checks need a positive size, a priority other than "disabled" and a full download per HelperSize
 * before they test the file type.
 */
package com.selvalio.android.data

import java.io.File

data class TaskFile(
  var index: Int = 0,
  var name: String = "",
  var size: Long = 0L,
  var downloaded_size: Long = 0L,
  var priority: String = "",
  val error: String = "",
) {
  val baseName: String
    get() {
      val fileName = File(name).name
      // Cuts at the last dot only, so "a.tar.gz" gives "a.tar", and a name with no dot comes back
      // whole.
      return fileName.substring(0, fileName.lastIndexOf(".").takeIf { it != -1 } ?: fileName.length)
    }

  val isImage: Boolean
    get() = size > 0 && !isDisabled && isComplete && fileType == HelperFileType.TYPE.IMAGE

  /**
   * Text files also need a size below 1_000_000.
   */
  val isTextFile: Boolean
    get() = size > 0 && !isDisabled && isComplete && fileType == HelperFileType.TYPE.TEXT && size < 1_000_000

  val isVideo: Boolean
    get() {
      if (size <= 0 || isDisabled || !isComplete) return false
      // Video is decided here from its own extension list, not from fileType, and the match
      // ignores case, so "MKV" counts.
      when (extension.lowercase()) {
        "mkv", "mp4", "webm" -> return true
      }
      return false
    }

  val progress: Int
    get() = HelperSize.percent(downloaded_size, size)

  val extension: String
    get() = File(name).extension

  val fileName: String
    get() = name.split("/").last()

  val fileType: HelperFileType.TYPE
    get() = HelperFileType.fromExtension(extension)

  val isDisabled: Boolean
    get() = priority == "disabled"

  val isComplete: Boolean
    get() = HelperSize.isComplete(downloaded_size, size)
}
