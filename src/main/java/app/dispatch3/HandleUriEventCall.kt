/*
 * Registers the URI together with the input event behind it as a source with the host's
 * measurement API.
 */
package app.dispatch3

import android.net.Uri
import android.view.InputEvent

private class HandleUriEventCall(
    private val owner: DispatchHost,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend operator fun invoke() {
        owner.measurementApi.registerSource(uri, event)
    }
}
