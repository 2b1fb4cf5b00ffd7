/*
 * Task-type names, of which only BT is exposed, as a static Java field.
 */
package com.selvalio.android.data

class TaskType {

    companion object {
        private const val HTTP = "HTTP"
        private const val HTTPS = "HTTPS"
        private const val FTP = "FTP"

        @JvmStatic
        val BT: String? = "BT"
    }
}
