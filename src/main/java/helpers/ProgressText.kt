package helpers

import android.content.Context
import java.util.Locale

/** Progress as text. */
object ProgressText {

    /**
     * perMille is 0 to 1000 (HelperSize.percent); the text is a percentage with one decimal. With
     * alignLeft false the text is padded on the left to paddingPx, so columns of values line up.
     */
    @JvmStatic
    fun format(context: Context, perMille: Int, alignLeft: Boolean, paddingPx: Int): CharSequence {
        val text = String.format(Locale.ROOT, "%.1f%%", perMille / 10.0)
        return if (alignLeft) text else text.padStart(6)
    }
}
