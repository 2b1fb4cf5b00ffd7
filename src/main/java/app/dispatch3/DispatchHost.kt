package app.dispatch3

import android.net.Uri
import android.view.InputEvent

/** The owner of the attribution-reporting calls: it holds the measurement API they go to. */
interface DispatchHost {
    val measurementApi: MeasurementApi
}

/** The attribution-reporting API: register a trigger or a source, and ask whether it is available. */
interface MeasurementApi {
    suspend fun registerTrigger(trigger: Uri)

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    suspend fun getMeasurementApiStatus(): Int
}
