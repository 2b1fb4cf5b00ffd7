/*
 * Names a source and a target UUID along with a keyType string.
 */
package com.selvalio.android.models

import java.util.UUID

data class WebSocketProtocolForward(
    var source: UUID,
    var target: UUID,
    var keyType: String,
) {
}
