/*
 * Holds six integer fields, all zero by default; longTimeSeed is private.
 */
package com.selvalio.android.models

data class UserLevel(
    var level: Int = 0,
    private var longTimeSeed: Int = 0,
    var snapshot: Int = 0,
    var rss: Int = 0,
    var ad: Int = 0,
    var remoteControl: Int = 0,
) {
}
