package v2

import android.view.View
import com.selvalio.android.ui.vip.VipTaskFragment
import p2.ItemVipTaskFileBinding
import s2.TaskFileNode
import u2.TaskFileModel

/** The expand button of a directory row: opens or closes it. */
class ExpandListener(
    val adapter: VipTaskFragment.FileListAdapter,
    val node: TaskFileNode<TaskFileModel.Item>,
    val binding: ItemVipTaskFileBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.toggleItem(node)
    }
}
