/*
 * Carries an https_cert string and a version string, both empty by default.
 */
package com.selvalio.android.models

data class ApiResultHttpsCertGet(
    val https_cert: String = "",
    val version: String = ""
)
