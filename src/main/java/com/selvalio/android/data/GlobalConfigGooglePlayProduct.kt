/*
 * Holds a product's sku, type and coin count, defaulting to empty and zero.
 */
package com.selvalio.android.data

class GlobalConfigGooglePlayProduct {
    val sku: String = ""
    val type: String = ""
    val coin: Long = 0
}
