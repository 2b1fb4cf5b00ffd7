/*
 * Wraps an already inflated VIP task row and resolves its checkbox, icon, texts, progress
 * indicator and content image by id once. A caller can then fill the row repeatedly without
 * further lookups.
 */
package databinding

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.selvalio.android.R

/** View binding of a VIP task row (layout item_vip_task). */
class FragmentVipTaskItemBinding private constructor(val root: View) {
    val taskSelect: CheckBox = root.findViewById(R.id.vip_task_item_select)
    val taskIcon: ImageView = root.findViewById(R.id.vip_task_item_icon)
    val taskName: TextView = root.findViewById(R.id.vip_task_item_name)
    val taskSize: TextView = root.findViewById(R.id.vip_task_item_size)
    val taskProgress: LinearProgressIndicator = root.findViewById(R.id.vip_task_item_progress)
    val taskProgressText: TextView = root.findViewById(R.id.vip_task_item_progress_text)
    val taskStatus: TextView = root.findViewById(R.id.vip_task_item_status)
    val taskExpire: TextView = root.findViewById(R.id.vip_task_item_expire)
    val taskContent: ImageView = root.findViewById(R.id.vip_task_item_content)

    companion object {
        // bind only reads views and never inflates or attaches anything. The given view must
        // contain every id below, since each non-null property makes construction fail when its
        // view is missing.
        @JvmStatic
        fun bind(view: View): FragmentVipTaskItemBinding = FragmentVipTaskItemBinding(view)
    }
}
