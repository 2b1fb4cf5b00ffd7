package spans

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.subtitle.SharedUtils

/** The text as a SpannableString, ready for spans. */
fun String.flaggedSpan(): SpannableString = SpannableString(this)

/** The text coloured with the given colour over its whole length. */
fun SpannableString.appendSpannable(color: Int): SpannableString =
    SharedUtils.applySpanToAll(this, ForegroundColorSpan(color))
