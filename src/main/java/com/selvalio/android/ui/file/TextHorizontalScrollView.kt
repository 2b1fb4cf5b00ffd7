/*
 * Lets its single child either grow wider than the view and scroll sideways, or be forced to the
 * view's own width so that text wraps. setWrapLines stores the mode and requests a new layout, and
 * measureChildWithMargins reads the mode on the following measure pass.
 */
package com.selvalio.android.ui.file

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

class TextHorizontalScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    /**
     * Wrapping is on until a caller turns it off.
     */
    private var wrapLines = true

    fun getWrapLines(): Boolean {
        return this.wrapLines
    }

    fun setWrapLines(wrapLines: Boolean) {
        this.wrapLines = wrapLines
        this.requestLayout()
    }

    public override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, which has no width to fit. Otherwise the child gets
        // exactly the parent size minus padding, margins and widthUsed: 1080 with 16 padding on
        // each side and no margins gives 1048. A negative result is clamped to 0.
        if (this.wrapLines && MeasureSpec.getMode(parentWidthMeasureSpec) != 0) {
            val layoutParams = child.getLayoutParams() as MarginLayoutParams
            val widthSpare = MeasureSpec.getSize(parentWidthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight() - layoutParams.leftMargin - layoutParams.rightMargin - widthUsed
            val widthSize = if (widthSpare >= 0) widthSpare else 0
            val widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
            val childHeightSpec =
                ViewGroup.getChildMeasureSpec(
                    parentHeightMeasureSpec,
                    this.getPaddingTop() + this.getPaddingBottom() + layoutParams.topMargin + layoutParams.bottomMargin + heightUsed,
                    layoutParams.height
                )
            child.measure(widthSpec, childHeightSpec)
        } else {
            // With wrapping off, or with an unbounded width, the default HorizontalScrollView
            // measuring applies.
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }
}
