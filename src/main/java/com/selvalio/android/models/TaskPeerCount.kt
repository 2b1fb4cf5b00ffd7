/*
 * Counts peers for a task; only the two connecting counts are public.
 */
package com.selvalio.android.models

class TaskPeerCount {
    val peers_connecting: Int = 0
    private var peers_connected: Int = 0
    @Suppress("PropertyName")
    private var ltseed_connected: Int = 0
    val ltseed_connecting: Int = 0
}
