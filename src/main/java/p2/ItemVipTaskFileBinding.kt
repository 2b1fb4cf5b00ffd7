/*
 * Wraps an already inflated item_vip_task_file row and looks up each of its views once, when bind
 * is called, so callers read fields instead of repeating findViewById. Each property has a
 * non-null type, so a view lacking any of these ids makes bind fail instead of giving a binding
 * with a missing view.
 */
package p2

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.selvalio.android.R

/** View binding of a file row of a VIP task (layout item_vip_task_file). */
class ItemVipTaskFileBinding private constructor(val root: View) {
    /** The indent before the row; its width grows with the tree depth. */
    val contentLayout: View = root.findViewById(R.id.vip_file_content_layout)
    val checkbox: CheckBox = root.findViewById(R.id.vip_file_checkbox)
    val container: View = root.findViewById(R.id.vip_file_container)
    val titleView: TextView = root.findViewById(R.id.vip_file_title)
    val subtitleView: TextView = root.findViewById(R.id.vip_file_subtitle)
    val badgeView: TextView = root.findViewById(R.id.vip_file_badge)
    val expandButton: ImageView = root.findViewById(R.id.vip_file_expand_button)
    val actionsLayout: View = root.findViewById(R.id.vip_file_actions_layout)
    val openButton: Button = root.findViewById(R.id.vip_file_open_button)
    val downloadButton: Button = root.findViewById(R.id.vip_file_download_button)
    val downloadProgress: CircularProgressBar = root.findViewById(R.id.vip_file_download_progress)
    val speedText: TextView = root.findViewById(R.id.vip_file_speed_text)
    val shareButton: Button = root.findViewById(R.id.vip_file_share_button)
    val extraButton: Button = root.findViewById(R.id.vip_file_extra_button)
    val actionButton: Button = root.findViewById(R.id.vip_file_action_button)

    companion object {
        // @JvmStatic lets Java callers write ItemVipTaskFileBinding.bind(view) instead of going
        // through Companion.
        @JvmStatic
        fun bind(view: View): ItemVipTaskFileBinding = ItemVipTaskFileBinding(view)
    }
}
