/*
 * Extension checks on Server: non-empty hosts with a nonzero port, and non-empty welcome_encrypted
 * together with device_key.
 */
@file:JvmName("ServerKt")

package com.selvalio.android.models

fun Server.hasHostsAndPort(): Boolean {
    return !hosts.isEmpty() && port != 0
}

fun Server.hasWelcomeAndDeviceKey(): Boolean {
    return welcome_encrypted.isNotEmpty() && device_key.isNotEmpty()
}
