/*
 * Wraps one Version object, defaulting to a freshly constructed Version() when none is given.
 */
package com.selvalio.android.data

data class ApiResultVersionCheck(
    val version: Version = Version()
)
