/*
 * Holds one compile-time string constant, ver_min, fixed at "1.73".
 */
package com.selvalio.android.models

object ApiGlobalMinVer {
    const val ver_min: String = "1.73"
}
