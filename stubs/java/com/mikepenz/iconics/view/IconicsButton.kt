// Stand-in for com.mikepenz.iconics.view.IconicsButton (iconics-views), which no reachable registry
// serves: a plain AppCompatButton whose text, from its layout or from setText, shows each icon token
// such as {faw-download} as one solid square in front of the words (as IconicsTextView does).
package com.mikepenz.iconics.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

open class IconicsButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) = super.setText(iconPlaceholders(text), type)
}
