/*
 * Holds task expiry day counts, both zero by default; expireExtendDays stays private.
 */
package com.selvalio.android.data

class GlobalConfigTask {
    val expireDays: Int = 0
    private val expireExtendDays: Int = 0
}
