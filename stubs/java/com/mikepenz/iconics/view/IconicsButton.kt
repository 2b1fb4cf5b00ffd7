// Stand-in for com.mikepenz.iconics.view.IconicsButton (iconics-views), which no reachable registry
// serves: the app uses it as a plain AppCompatButton from its layouts.
package com.mikepenz.iconics.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class IconicsButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
