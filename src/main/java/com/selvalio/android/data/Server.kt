/*
 * Mutable server entry: every field is a var, holding hosts, port and tokens.
 */
package com.selvalio.android.data

data class Server(
    var id: String = "",
    var name: String = "",
    var hosts: List<String> = arrayListOf(),
    var port: Int = 0,
    var invite_token: String = "",
    var device_token: String = "",
)
