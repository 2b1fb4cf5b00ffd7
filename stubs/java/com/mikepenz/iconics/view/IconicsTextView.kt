// Stand-in for com.mikepenz.iconics.view.IconicsTextView (iconics-views), which no reachable registry
// serves: the app uses it as a plain AppCompatTextView from its layouts.
package com.mikepenz.iconics.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class IconicsTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
