/*
 * Holds user and device UUIDs and a token string, all nullable and null by default.
 */
package com.selvalio.android.models

import java.util.UUID

data class UserDeviceToken(
    var userID: UUID? = null,
    var userDeviceID: UUID? = null,
    var userDeviceToken: String? = null,
) {
}
