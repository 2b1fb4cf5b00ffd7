/*
 * Callback contract through which an implementer displays a message string.
 */
package com.selvalio.android.models

interface ViewAddNewTask {
    fun showMessage(message: String)
}
