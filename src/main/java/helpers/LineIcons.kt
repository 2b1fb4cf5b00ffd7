package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

/** Icons sized to sit in a line of text. */
object LineIcons {

    /** The icon in the text's line height (pixels), in the default text colour. */
    @JvmStatic
    fun create(context: Context, icon: IIcon, lineHeight: Int): Drawable {
        val drawable = IconicsDrawable(context, icon)
        drawable.color = context.getColor(android.R.color.darker_gray)
        drawable.sizePx = lineHeight
        return drawable
    }
}
