/*
 * String codes for feed errors, where NO_ERROR is distinct from the three failure codes so callers
 * can compare against it.
 */
package com.selvalio.android.models

class FeedError {
    companion object {
        const val NO_ERROR = ""
        const val CONNECTION_FAILED = "connection_failed"
        const val FORMAT_ERROR = "format_error"
        const val INVALID_ID = "invalid_id"
    }
}
