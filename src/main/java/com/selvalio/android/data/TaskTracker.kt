/*
 * Holds a tracker's name, status and flag, which outside code can read only.
 */
package com.selvalio.android.data

class TaskTracker {

    var name: String? = ""
        private set

    var status: String? = ""
        private set

    var flag: String? = ""
        private set
}
