/*
 * One peer of a task, with every field kept as a string.
 */
package com.selvalio.android.data

class TaskPeer {
  val ip: String = ""
  val progress: String = ""
  val dl_speed: String = ""
  val up_speed: String = ""
  val client_type: String = ""
  val flag: String = ""
}
