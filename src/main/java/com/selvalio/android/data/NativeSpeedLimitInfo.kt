/*
 * Wraps download and upload caps in KB and exposes its snake_case fields as read-only camelCase
 * properties.
 */
package com.selvalio.android.data

data class NativeSpeedLimitInfo(
    private var down_rate_max_kb: Int = 0,
    private var up_rate_max_kb: Int = 0,
) {
    val downRateMaxKb: Int
        get() = down_rate_max_kb
    val upRateMaxKb: Int
        get() = up_rate_max_kb
}
