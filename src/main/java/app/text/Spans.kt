package app.text

import android.text.SpannableString
import android.text.Spanned

/** The text with [span] laid over all of it. */
fun String.applySpanToAll(span: Any): SpannableString {
    val text = SpannableString(this)
    text.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
