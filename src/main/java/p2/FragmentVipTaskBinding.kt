/*
 * Inflates fragment_vip_task and looks up its file list once, when the binding is built.
 */
package p2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvalio.android.R

/** View binding of the VIP task's file list (layout fragment_vip_task). */
class FragmentVipTaskBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.vip_task_recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVipTaskBinding {
            // Passes false so that parent only supplies the root's layout params, then adds the
            // root itself only when asked; with a null parent nothing is added.
            val root = inflater.inflate(R.layout.fragment_vip_task, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentVipTaskBinding(root)
        }
    }
}
