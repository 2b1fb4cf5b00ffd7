package callbacks

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selvalio.android.R

/** Kind 1: the task list's add button. This build adds VIP tasks only on the server, and says so. */
class FragmentActionListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val context = fragment.context ?: return
            Toast.makeText(context, R.string.vip_add_task_unavailable, Toast.LENGTH_LONG).show()
        }
    }
}
