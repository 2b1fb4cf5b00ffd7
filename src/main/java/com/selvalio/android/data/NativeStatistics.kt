/*
 * Groups network addresses, listening ports, UPnP state and memory figures into one record, with
 * every value kept as a string.
 */
package com.selvalio.android.data

/**
 * Empty-string defaults let absent values read as empty, not null.
 */
data class NativeStatistics(
    val lan_ip: String = "",
    val wan_ip: String = "",
    val lan_ipv6: String = "",
    val wan_ipv6: String = "",
    val listen_port_tcp: String = "",
    val listen_port_udp: String = "",
    val bcip_tcp: String = "",
    val bcip_udp: String = "",
    val bcipv6_tcp: String = "",
    val bcipv6_udp: String = "",
    val upnp_state: String = "",
    val upnp_status: String = "",
    val upnp_logs: String = "",
    val memory_process_used: String = "",
    val memory_system_total: String = "",
    val memory_system_available: String = "",
)
