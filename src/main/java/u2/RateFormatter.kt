package u2

import android.content.Context
import java.util.Locale

/** The progress of a running file download as text. */
object RateFormatter {

    /** progress is in per mille (0 to 1000); the text is padded on the left unless alignLeft. */
    @JvmStatic
    fun format(context: Context, progress: Int, alignLeft: Boolean, dpPadding: Int): CharSequence {
        val text = String.format(Locale.ROOT, "%.1f%%", progress / 10.0)
        return if (alignLeft) text else text.padStart(6)
    }
}
