/*
 * Device token with the server id and name; every field defaults to empty.
 */
package com.selvalio.android.data

data class ApiResultDeviceTokenGet(
    val device_token: String = "",
    val server_id: String = "",
    val server_name: String = ""
)
