/*
 * Registers the URI as a trigger with the host's measurement API, suspending until that call
 * returns.
 */
package app.dispatch3

import android.net.Uri

private class HandleUriCall(
    private val owner: DispatchHost,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        owner.measurementApi.registerTrigger(uri)
    }
}
