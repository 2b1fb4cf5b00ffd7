/*
 * Carries one version string as an API result; the default lets it be built without arguments.
 */
package com.selvalio.android.data

data class ApiResultCommon(
    val version: String = ""
)
