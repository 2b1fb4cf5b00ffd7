/*
 * Holds one task's transfer figures as strings that outside code can read but not set, plus a raw
 * status text that localizedStatus turns into a user-facing label through the shared JniHelper
 * context.
 */
package com.selvalio.android.data

import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper

class TaskStatus {

    /**
     * Raw status text. Only the ten exact, case-sensitive values checked in localizedStatus get a
     * translated label.
     */
    private var status: String? = ""

    var dl_speed: String? = ""
        private set

    var up_speed: String? = ""
        private set

    var dl_size: String? = ""
        private set

    var up_size: String? = ""
        private set

    var total_size: String? = ""
        private set

    var progress: String? = ""
        private set

    var left_time: String? = ""
        private set

    var share_ratio: String? = ""
        private set

    var peers_num: String? = ""
        private set

    var seeders_num: String? = ""
        private set

    var active_time: String? = ""
        private set

    var seeding_time: String? = ""
        private set

    var availability: String? = ""
        private set

    var piece_num: String? = ""
        private set

    /**
     * Looks up the label each time it is read by comparing status against fixed strings in turn
     * and loading the matching string resource. It returns an empty string when status is null or
     * matches none of them, or when JniHelper has no context. Example: "Seeding" yields the
     * R.string.seeding text, but "seeding" in lower case yields "".
     */
    val localizedStatus: String
        get() {
            if (status == "Starting") {
                return JniHelper.shared.sContext?.getString(R.string.starting) ?: ""
            }
            if (status == "Downloading Torrent") {
                return JniHelper.shared.sContext?.getString(R.string.downloading_torrent) ?: ""
            }
            if (status == "Seeding") {
                return JniHelper.shared.sContext?.getString(R.string.seeding) ?: ""
            }
            if (status == "Downloading") {
                return JniHelper.shared.sContext?.getString(R.string.downloading) ?: ""
            }
            if (status == "Stopping") {
                return JniHelper.shared.sContext?.getString(R.string.stopping) ?: ""
            }
            if (status == "Hashing") {
                return JniHelper.shared.sContext?.getString(R.string.hashing) ?: ""
            }
            if (status == "Moving") {
                return JniHelper.shared.sContext?.getString(R.string.moving) ?: ""
            }
            if (status == "Updating") {
                return JniHelper.shared.sContext?.getString(R.string.updating) ?: ""
            }
            if (status == "Queued") {
                return JniHelper.shared.sContext?.getString(R.string.queued) ?: ""
            }
            return if (status == "Stopped") {
                JniHelper.shared.sContext?.getString(R.string.stopped) ?: ""
            } else ""
        }
}
