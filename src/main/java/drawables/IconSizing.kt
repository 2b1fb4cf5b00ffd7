package drawables

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp

/** Sizes icon drawables in dp. */
object IconSizing {

    @JvmStatic
    fun sizeDp(icon: IconicsDrawable, dp: Int) {
        icon.sizeDp = dp
    }
}
