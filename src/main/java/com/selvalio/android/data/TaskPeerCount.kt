/*
 * Peer counts for a task, of which only the connecting counts are public.
 */
package com.selvalio.android.data

class TaskPeerCount {
  private val ltseed_connected: Int = 0
  val ltseed_connecting: Int = 0
  private val peers_connected: Int = 0
  val peers_connecting: Int = 0
}
