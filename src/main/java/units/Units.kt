package units

import android.content.res.Resources

/** Unit conversion with the device's display density. */
object Units {

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return Math.round(dp * Resources.getSystem().displayMetrics.density)
    }
}
