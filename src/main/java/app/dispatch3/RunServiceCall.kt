/*
 * Asks the host's measurement API for its status and returns the result untyped.
 */
package app.dispatch3

private class RunServiceCall(
    private val owner: DispatchHost,
) {
    suspend operator fun invoke(): Any =
        owner.measurementApi.getMeasurementApiStatus()
}
