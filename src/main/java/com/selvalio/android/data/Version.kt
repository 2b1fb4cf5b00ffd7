/*
 * Describes an app release by version code, version name and download URL.
 */
package com.selvalio.android.data

data class Version(
    var versionCode: Int = 0,
    var versionName: String = "",
    var apkUrl: String = ""
)
