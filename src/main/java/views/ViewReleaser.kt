package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Lets go of a text field whose view is going away: its focus and the soft keyboard. */
object ViewReleaser {

    @JvmStatic
    fun release(view: View) {
        if (view.hasFocus()) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        view.clearFocus()
    }
}
