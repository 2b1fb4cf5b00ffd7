/*
 * Holds a QR-code invite: API version, LAN/WAN IPv4 and IPv6 addresses, port and token.
 */
package com.selvalio.android.data

data class QRCodeResultInvite(
    val api_ver: String = "",
    val lan_ipv4: String = "",
    val wan_ipv4: String = "",
    val lan_ipv6: String = "",
    val wan_ipv6: String = "",
    val port: Int = 0,
    val invite_token: String = "",
)
