/*
 * Device record keyed by an immutable UUID, with a name, platform details and an encrypted welcome
 * string.
 */
package com.selvalio.android.models

import java.util.UUID

data class WebSocketProtocolDevice (
    val id: UUID,
    var name: String,
    var platform: String,
    var version: String,
    var model: String,
    var welcomeEncrypted: String,
) {
    /**
     * Leaves platform, version and model as empty strings.
     */
    constructor(id: UUID, name: String, welcomeEncrypted: String): this(
        id = id,
        name = name,
        platform = "",
        version = "",
        model = "",
        welcomeEncrypted = welcomeEncrypted,
    )
}
