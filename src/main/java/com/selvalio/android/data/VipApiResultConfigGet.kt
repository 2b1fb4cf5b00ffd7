/*
 * Wraps a VipConfigGlobal in a reassignable field that has no default, so every construction must
 * supply it.
 */
package com.selvalio.android.data

data class VipApiResultConfigGet(
    var config: VipConfigGlobal
)
