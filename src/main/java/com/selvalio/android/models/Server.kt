/*
 * Mutable record for one server entry; every property has an empty or zero default, so no argument
 * is required.
 */
package com.selvalio.android.models

data class Server(
    var id: String = "",
    var name: String = "",
    var hosts: List<String> = ArrayList(),
    var port: Int = 0,
    var invite_token: String = "",
    var device_token: String = "",
    var welcome_encrypted: String = "",
    var device_key: String = "",
)
