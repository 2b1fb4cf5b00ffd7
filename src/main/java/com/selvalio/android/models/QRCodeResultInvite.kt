/*
 * Mutable invite data with defaults for every field: LAN and WAN IPv4/IPv6 addresses, port, token,
 * server id and versions.
 */
package com.selvalio.android.models

data class QRCodeResultInvite(
    var api_ver: String = "",
    var lan_ipv4: String = "",
    var wan_ipv4: String = "",
    var lan_ipv6: String = "",
    var wan_ipv6: String = "",
    var port: Int = 0,
    var invite_token: String = "",
    var server_id: String = "",
    var ver_min: String = "1.94"
)
