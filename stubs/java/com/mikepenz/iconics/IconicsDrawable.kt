// Stand-in for com.mikepenz.iconics.IconicsDrawable (iconics-core), which no reachable registry
// serves. It draws the icon's character centred in its bounds, in colorInt, sized by sizeDp.
package com.mikepenz.iconics

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.mikepenz.iconics.typeface.IIcon

open class IconicsDrawable(private val context: Context, val icon: IIcon) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var color: Int = 0xFF000000.toInt()
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Width and height in pixels; -1 leaves the size to the bounds the view gives. */
    var sizePx: Int = -1
        set(value) {
            field = value
            setBounds(0, 0, value, value)
            invalidateSelf()
        }

    /** While false, invalidateSelf does nothing, so several changes redraw once when it is set back. */
    var invalidationEnabled: Boolean = true

    override fun invalidateSelf() {
        if (invalidationEnabled) super.invalidateSelf()
    }

    fun dpToPx(dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        paint.color = color
        paint.textSize = Math.min(b.width(), b.height()) * 0.9f
        val y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(icon.character.toString(), b.exactCenterX(), y, paint)
    }

    override fun getIntrinsicWidth(): Int = sizePx

    override fun getIntrinsicHeight(): Int = sizePx

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
