/*
 * Pairs a numeric index with one error handler and one completion handler.
 */
package com.selvalio.android.models

data class RepeaterServiceCallback(
    val callbackIndex: Int,
    var errorHandler: (errorMessage: String) -> Unit,
    var completionHandler: (data: String) -> Unit
)
