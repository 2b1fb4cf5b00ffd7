/*
 * Holds global task settings and a product list, with a lookup by sku and a helper that turns a
 * byte count into whole megabytes.
 */
package com.selvalio.android.data

import kotlin.math.roundToLong

class VipConfigGlobal {
    val task: GlobalConfigTask = GlobalConfigTask()
    val googleplayProductList: List<GlobalConfigGooglePlayProduct> = listOf()

    /**
     * Linear scan that returns the first product whose sku matches, or null when none does; a
     * later entry with the same sku is never returned.
     */
    fun findGooglePlayProduct(sku: String): GlobalConfigGooglePlayProduct? {
        googleplayProductList.forEach {
            if (it.sku == sku) {
                return it
            }
        }
        return null
    }

    fun toRoundedMegabytes(bytes: Long): Long {
        // Uses decimal megabytes of 1,000,000 bytes and never returns less than 1: 1,499,999 bytes
        // gives 1, 2,500,000 gives 3 because roundToLong rounds halves up, and 0 or a negative
        // count gives 1.
        return maxOf((bytes / 1000.0 / 1000.0).roundToLong(), 1)
    }
}
