package app.settings.listeners

import androidx.appcompat.app.AlertDialog

/** A button that only closes the dialog, as the settings dialogs' cancel buttons are added. */
fun AlertDialog.Builder.setNegativeButton(text: CharSequence): AlertDialog.Builder = setNegativeButton(text, null)
