/*
 * Looks up the header's three views once, when bind constructs the binding, and keeps them for the
 * caller to fill.
 */
package layouts

import android.view.View
import android.widget.TextView
import com.mikepenz.iconics.view.IconicsImageView
import com.selvalio.android.R

/** View binding of the VIP task list header (layout vip_task_list_header). */
class VipTaskListHeaderBinding private constructor(val root: View) {
    /**
     * A view missing from the layout fails here, since Kotlin checks the lookup against the
     * non-null property type.
     */
    val accountText: TextView = root.findViewById(R.id.vip_task_list_header_account)
    val tokenText: TextView = root.findViewById(R.id.vip_task_list_header_tokens)
    val settingsIcon: IconicsImageView = root.findViewById(R.id.vip_task_list_header_settings)

    companion object {
        @JvmStatic
        fun bind(view: View): VipTaskListHeaderBinding = VipTaskListHeaderBinding(view)
    }
}
