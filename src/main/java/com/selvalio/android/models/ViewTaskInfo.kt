/*
 * Single-method contract an implementer fulfils to react to onTaskUpdated calls.
 */
package com.selvalio.android.models

interface ViewTaskInfo {
    fun onTaskUpdated()
}
