package listeners

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvalio.android.R
import com.selvalio.android.data.VipTask
import com.selvalio.android.data.VipUser
import com.selvalio.android.ui.vip.VipTaskFragment
import com.selvalio.android.ui.vip.VipTaskListFragment

// Listeners of VipTaskListFragment.

/** The account line opens the VIP account screen. */
class VipAccountClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_vip_settings)
    }
}

/** The token balance opens the VIP account screen, where tokens are bought. */
class VipTokensClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_vip_settings)
    }
}

/**
 * A task row opens the task's files, once its content has arrived, in the graph's destination
 * for VipTaskFragment (when the graph has one).
 */
class VipTaskClickListener(val task: VipTask, val adapter: VipTaskListFragment.VipTaskAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (task.content == null) return
        val navController = NavHostFragment.findNavController(adapter.fragment)
        val destination = findDestination(navController.graph) ?: return
        navController.navigate(destination, bundleOf("vipTaskId" to task.taskId))
    }

    private fun findDestination(graph: NavGraph): Int? {
        for (node in graph) {
            if (node is FragmentNavigator.Destination && node.className == VipTaskFragment::class.java.name) {
                return node.id
            }
            if (node is NavGraph) {
                findDestination(node)?.let { return it }
            }
        }
        return null
    }
}

/** Pull to refresh asks for the whole list again, cached parts included. */
class VipTaskListRefreshListener(val fragment: VipTaskListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshTasks(true)
    }
}

/** The task list's menu: sign out of the VIP account on every device. */
class VipTaskListMenuProvider(val fragment: Fragment, val owner: Fragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (!VipUser.shared.isAnonymous()) {
            menu.add(Menu.NONE, MENU_SIGN_OUT, Menu.NONE, R.string.vip_sign_out)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == MENU_SIGN_OUT) {
            VipTaskListFragment.logoutAll(owner)
            return true
        }
        return false
    }

    companion object {
        const val MENU_SIGN_OUT = 1
    }
}
