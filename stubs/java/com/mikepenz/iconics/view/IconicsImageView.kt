// Stand-in for com.mikepenz.iconics.view.IconicsImageView (iconics-views), which no reachable registry
// serves: the app uses it as a plain AppCompatImageView from its layouts.
package com.mikepenz.iconics.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class IconicsImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
