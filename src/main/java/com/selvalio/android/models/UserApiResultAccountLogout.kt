/*
 * Carries only a read-only status string, which is empty by default.
 */
package com.selvalio.android.models

data class UserApiResultAccountLogout(
    val status: String = "",
) {
}
