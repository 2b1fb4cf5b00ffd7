/*
 * Data record pairing a version code and name with an apkUrl string.
 */
package com.selvalio.android.models

data class Version(
    var versionCode: Int = 0,
    var versionName: String = "",
    var apkUrl: String = "",
)
