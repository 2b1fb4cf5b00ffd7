package clicks

import android.view.View
import tasks.TagChoice

/** The device chip (the default save location): hands the default choice to onUpdate. */
class ForwardingClickListener(
    @JvmField val kind: Int,
    @JvmField val onUpdate: (TagChoice) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onUpdate(TagChoice())
    }
}
