package handlers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selvalio.android.R

/** Kind 2: the task list's sign-in button opens the VIP account screen. */
class FragmentButtonListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) {
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_vip_settings)
        }
    }
}
