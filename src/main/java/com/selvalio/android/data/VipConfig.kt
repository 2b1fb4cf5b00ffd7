/*
 * Keeps three fixed product id constants and one process-wide instance, shared, whose config
 * property can be swapped for new global settings.
 */
package com.selvalio.android.data

class VipConfig {
    companion object {
        const val PRODUCT_ID_VIP_SUBSCRIPTION = "bc_vip_6month"
        const val PRODUCT_ID_FANS_SUBSCRIPTION = "bc_fans_6month"
        const val PRODUCT_ID_COMSUMABLE = "bc_advanced"

        val shared: VipConfig = VipConfig()
    }

    var config: VipConfigGlobal = VipConfigGlobal()
}
