/*
 * Exposes only the BT type name, through bt; HTTP, HTTPS and FTP stay private.
 */
package com.selvalio.android.models

class TaskType {
    companion object {
        private const val BT = "BT"
        private const val HTTP = "HTTP"
        private const val HTTPS = "HTTPS"
        private const val FTP = "FTP"

        val bt: String
            get() = BT
    }
}
