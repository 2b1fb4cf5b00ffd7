package res

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * Dialog button or list listener of the RSS item screen. Kind 8 records the checked row in an
 * IntRef; kind 9 runs an action (browse for a folder).
 */
class DialogChoiceListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            8 -> (target as Ref.IntRef).element = which
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
            }
        }
    }
}
