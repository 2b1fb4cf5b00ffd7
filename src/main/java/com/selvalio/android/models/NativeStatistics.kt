/*
 * Holds a snapshot of network and memory statistics, all as strings: LAN and WAN addresses for
 * IPv4 and IPv6, TCP and UDP listen ports, bcip and bcipv6 values, UPnP state, status and logs,
 * and process and system memory figures. Every field defaults to empty.
 */
package com.selvalio.android.models

data class NativeStatistics(
    var lan_ip: String = "",
    var wan_ip: String = "",
    var lan_ipv6: String = "",
    var wan_ipv6: String = "",
    var listen_port_tcp: String = "",
    var listen_port_udp: String = "",
    var bcip_tcp: String = "",
    var bcip_udp: String = "",
    var bcipv6_tcp: String = "",
    var bcipv6_udp: String = "",
    var upnp_state: String = "",
    var upnp_status: String = "",
    var upnp_logs: String = "",
    var memory_process_used: String = "",
    var memory_system_total: String = "",
    var memory_system_available: String = ""
)
