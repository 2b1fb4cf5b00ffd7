/*
 * String constants naming a feed's state: updating, updated, added or failed.
 */
package com.selvalio.android.models

class FeedState {
    companion object {
        const val UPDATING = "updating"
        const val UPDATED = "updated"
        const val ADDED = "added"
        const val FAILED = "failed"
    }
}
