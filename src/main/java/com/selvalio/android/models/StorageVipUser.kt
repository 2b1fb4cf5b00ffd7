/*
 * Groups a config, token and profile into one value; the data class compares all three.
 */
package com.selvalio.android.models

data class StorageVipUser (
    val config: VipUserConfig,
    val token: VipUserToken,
    val profile: VipUserProfile
)
