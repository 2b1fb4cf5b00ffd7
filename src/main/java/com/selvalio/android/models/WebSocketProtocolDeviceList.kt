/*
 * Wraps a mutable device list that is empty by default.
 */
package com.selvalio.android.models

data class WebSocketProtocolDeviceList(
    var devices: MutableList<WebSocketProtocolDevice> = mutableListOf(),
) {
}
