package handlers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selvalio.android.R

/** Kind 1: the task list header's settings icon opens the VIP account screen. */
class FragmentClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_vip_settings)
        }
    }
}
