package com.selvalio.android.ui.file

import android.view.View

/**
 * Told when the user taps one of the viewer's image views; receives the tapped view.
 */
fun interface ActionEventListener {
    fun onAction(view: View)
}
