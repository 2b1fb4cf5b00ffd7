/*
 * Holds the caps down_rate_max_kb and up_rate_max_kb, both zero by default.
 */
package com.selvalio.android.models

data class NativeSpeedLimitInfo(
    var down_rate_max_kb: Int = 0,
    var up_rate_max_kb: Int = 0
)
