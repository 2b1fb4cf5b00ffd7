/*
 * Carries one task's transfer figures and preformatted text fields, and turns its raw status into
 * a localized label. localizedStatus compares status against fixed, case-sensitive English names
 * and reads the matching string resource through the context held by JniHelper.shared. When
 * nothing matches or the context is missing, it yields an empty string.
 */
package com.selvalio.android.models

import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper

/**
 * Only the three sizes are numeric. Speeds, progress, ratio, times and counts arrive as ready-made
 * strings, and status is private, so other classes reach it only through localizedStatus.
 */
class TaskStatus(
    var dl_size: Long = 0L,
    var total_size: Long = 0L,
    var up_size: Long = 0L,
    private var status: String = "",
    var dl_speed: String = "",
    var up_speed: String = "",
    var progress: String = "",
    var share_ratio: String = "",
    var left_time: String = "",
    var peers_num: String = "",
    var seeders_num: String = "",
    var active_time: String = "",
    var seeding_time: String = "",
    var availability: String = "",
    var piece_num: String = "",
) {

    /**
     * Recomputed on every read, so it follows later changes to status and the current context. The
     * mapping is not name for name: "Downloading Torrent" reads task_status_net_idle and "Stopped"
     * reads task_status_paused.
     */
    val localizedStatus: String
        get() {
            // Empty, so each getString call below passes no format arguments.
            val formatArgs = arrayOf<Any>()
            if (status == "Starting") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_starting, *formatArgs)
            }

            if (status == "Downloading Torrent") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_net_idle, *formatArgs)
            }

            if (status == "Seeding") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_seeding, *formatArgs)
            }

            if (status == "Downloading") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_downloading, *formatArgs)
            }

            if (status == "Stopping") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_stopping, *formatArgs)
            }

            if (status == "Hashing") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_checking_files, *formatArgs)
            }

            if (status == "Moving") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_moving, *formatArgs)
            }

            if (status == "Updating") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_updating, *formatArgs)
            }

            if (status == "Queued") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_queued, *formatArgs)
            }

            if (status == "Stopped") {
                val act = JniHelper.shared.sContext ?: return ""
                return act.getString(R.string.task_status_paused, *formatArgs)
            }
            // Any other status, including the empty default, gives an empty label.
            return ""
        }
}
