/*
 * Describes one connected peer, with each field stored as a string.
 */
package com.selvalio.android.models

class TaskPeer {
    val ip: String = ""
    val progress: String = ""
    val dl_speed: String = ""
    val up_speed: String = ""
    val client_type: String = ""
    val flag: String = ""
}
