package uikit

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup

/** View lookup and small span helpers of the VIP screens. */
object UiUtils {

    /** The view with the id under the given root (the root itself included), or null. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView.id == id) return rootView
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = findChildViewById(rootView.getChildAt(i), id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic
    fun concat(first: CharSequence, second: CharSequence): CharSequence {
        return SpannableStringBuilder(first).append(second)
    }

    /** One character that shows the drawable in line with the text. */
    @JvmStatic
    fun imageSpan(drawable: Drawable): CharSequence {
        val text = SpannableString(" ")
        text.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    @JvmStatic
    fun colored(text: String, color: Int): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    @JvmStatic
    fun spannable(text: String): SpannableString = SpannableString(text)
}
