/*
 * Checks that TextHorizontalScrollView gives its child only the viewport width when lines wrap,
 * and lets the child grow wider when they don't.
 */
package com.selvalio.android.ui.file

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The text viewer's "wrap lines" switch: wrapped text fits the viewport, unwrapped text scrolls sideways. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextHorizontalScrollViewTest {
    private fun measuredTextWidth(wrap: Boolean): Int {
        val scroll = TextHorizontalScrollView(RuntimeEnvironment.getApplication(), null)
        // An exact width of 300 less 10 padding on each side leaves a viewport of 280, the width
        // the wrapped text must take.
        scroll.setPadding(10, 0, 10, 0)
        val text = TextView(scroll.context)
        // Forty repeats make a line far wider than 280, so unwrapped text must exceed it.
        text.text = "a long line of text ".repeat(40)
        scroll.addView(text, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        scroll.setWrapLines(wrap)
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        return text.measuredWidth
    }

    @Test
    fun wrappedLinesFitTheViewportAndUnwrappedOnesAreWider() {
        assertEquals(280, measuredTextWidth(true))
        assertTrue(measuredTextWidth(false) > 280)
    }
}
