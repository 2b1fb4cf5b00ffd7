package databinding

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import layouts.VipTaskListHeaderBinding

/** View binding of the VIP task list (layout fragment_vip_task_list); VipTaskListFragment looks the views up. */
class FragmentVipTaskListBinding(
    val root: ConstraintLayout,
    val addButton: FloatingActionButton,
    val loginLayout: ConstraintLayout,
    val loginButton: Button,
    val recyclerView: RecyclerView,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val header: VipTaskListHeaderBinding,
)
