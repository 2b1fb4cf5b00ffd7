/*
 * Contract for switching an implementer's loading state on or off.
 */
package com.selvalio.android.models

interface ViewTaskList {
    fun setLoading(isLoading: Boolean)
}
