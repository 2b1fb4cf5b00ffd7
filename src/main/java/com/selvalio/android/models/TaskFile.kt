/*
 * Describes one file in a task and derives its progress, name parts and several completeness
 * checks from its byte counts and path. A file counts as complete only when its size is above zero
 * and the downloaded bytes reach it. A file whose priority is "disabled" is excluded from the
 * audio, video and playable checks.
 */
package com.selvalio.android.models

import com.google.android.gms.internal.ads.ws0
import java.io.File

data class TaskFile(
    val index: Int = 0,
    val name: String = "",
    val size: Long = 0,
    val downloaded_size: Long = 0,
    private val priority: String = "",
    val error: String = ""
) {

    // Calculated Properties
    val progressPermille: Int
        get() {
            val percentage = downloaded_size
            val total = size
            // Uses the same thousandths scaling as Task: 999 of 1,000 bytes gives 999, any started
            // file shows at least 1, and a zero size gives 0.
            return if (total > 0) {
                if (percentage >= total) 1000
                else if (percentage > 0) {
                    (percentage * 1000 / total).toInt().coerceAtLeast(1)
                } else 0
            } else 0
        }

    val extension: String
        get() = File(name).extension

    val fileName: String
        get() = name.split("/").last()

    val nameWithoutExtension: String
        get() {
            val file = File(name)
            val name = file.name
            // Splits at the first dot, so "movie.part1.mkv" gives "movie", while extension (the
            // text after the last dot) gives "mkv".
            val firstDot = name.indexOf(".")
            return if (firstDot != -1) {
                name.substring(0, firstDot)
            } else name
        }

    val fileType: Int
        get() = ws0.g(extension)

    val isDisabled: Boolean
        get() = priority == "disabled"

    val isComplete: Boolean
        get() = downloaded_size >= size && size > 0

    /**
     * Requires ws0.g(extension) to return exactly 3.
     */
    val isCompleteAudio: Boolean
        get() = size > 0 && !isDisabled && isComplete && (ws0.g(extension) == 3)

    /**
     * Requires ws0.g(extension) to return 5 and the size to be under 1,000,000 bytes.
     */
    val isSmallCompleteVideo: Boolean
        get() = size > 0 && !isDisabled && isComplete && (ws0.g(extension) == 5) && (size < 1_000_000)

    val isPlayableVideo: Boolean
        get() {
            return if (size > 0 && !isDisabled && isComplete) {
                // The extension is lowercased before matching, so "MP4" matches the same as "mp4".
                val videoExtension = extension.lowercase()
                videoExtension == "mkv" || videoExtension == "webm" || videoExtension == "mp4"
            } else false
        }
}
