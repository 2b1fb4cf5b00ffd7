/*
 * Holds a tracker's name, status and flag strings, each empty by default.
 */
package com.selvalio.android.models

class TaskTracker(
    var name: String = "", var status: String = "", var flag: String = ""
) {
}
