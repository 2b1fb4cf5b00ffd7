// Stand-in for com.mikepenz.iconics.view.IconicsTextView (iconics-views), which no reachable registry
// serves: a plain AppCompatTextView whose text, from its layout or from setText, shows each icon
// token such as {faw-download} as one solid square in front of the words.
package com.mikepenz.iconics.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

open class IconicsTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) = super.setText(iconPlaceholders(text), type)
}

private val iconToken = Regex("\\{[a-z]+-[a-z0-9-]+\\}")

/** The text with each icon token shown as one solid square (U+25A0); text with no token stays as it is. */
internal fun iconPlaceholders(text: CharSequence?): CharSequence? =
    if (text != null && iconToken.containsMatchIn(text)) iconToken.replace(text, "\u25A0") else text
