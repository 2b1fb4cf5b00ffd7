package com.selvalio.android.ui.vip

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.billingclient.api.Purchase
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import com.selvalio.android.MainActivity
import com.selvalio.android.data.HelperFileOrder
import com.selvalio.android.data.TaskFile
import com.selvalio.android.data.TaskFileTree
import com.selvalio.android.data.TaskFileTreeNode
import com.selvalio.android.data.TaskState
import com.selvalio.android.data.TaskType
import com.selvalio.android.data.UI
import com.selvalio.android.data.UserProfile
import com.selvalio.android.data.VipApiResultAccountLogin
import com.selvalio.android.data.VipApiResultAccountLogoutAll
import com.selvalio.android.data.VipApiResultTaskList
import com.selvalio.android.data.VipConfig
import com.selvalio.android.data.VipTask
import com.selvalio.android.data.VipTasks
import com.selvalio.android.data.VipUser
import kotlin.jvm.internal.Ref

// What the VIP screens (ui/vip) call on MainActivity and the data classes under the names they use,
// and the runnables that bring their server replies back to the main thread.

/** The toolbar back in view (VipTaskFragment hides it while it shows a task). */
fun MainActivity.updateToolbar() {
    supportActionBar?.show()
}

/** A VIP screen came to the front: like the account screens, it shows no banner. */
fun MainActivity.onFragmentResumed() {
    disableAds()
}

/** VipTaskFragment came to the front (it keeps the toolbar hidden). */
fun MainActivity.onScreenResumed() {
    disableAds()
}

fun MainActivity.onFragmentViewCreated() {
    updateToolbar()
}

/** The drawer rebuilt after the account changed. */
fun MainActivity.updateNavigationMenu() {
    setupNavigationDrawer()
}

/** Pixels for dp on this display (the file rows' indent). */
fun dpToPx(dp: Int): Int = units.Units.dpToPx(dp)

/** The state a VIP task is drawn with before the server has sent its status. */
fun TaskState.Companion.initial(): String = QUEUED

/** The task type of VIP cloud tasks. */
fun TaskType.Companion.vipTask(): String = "VIP"

/** The push token the server may notify; this build has no push service, so it is empty. */
val UI.notificationToken: String
    get() = ""

/** Signing out forgets the VIP account and its tasks, so the user is anonymous again. */
fun UI.setVipLoggedIn(loggedIn: Boolean) {
    if (!loggedIn) {
        VipUser.shared.profile = UserProfile()
        VipTasks.shared.tasks.clear()
    }
}

/** Local sign-out: the VIP account is forgotten and the drawer rebuilt. */
fun signOutVip(fragment: Fragment) {
    UI.shared.setVipLoggedIn(false)
    (fragment.activity as MainActivity?)?.updateNavigationMenu()
}

/** The account's token balance (the profile's coin). */
val UserProfile.tokens: Long
    get() = coin

var TaskFile.downloadedSize: Long
    get() = downloaded_size
    set(value) {
        downloaded_size = value
    }

/** The tree's files, depth first; setting them rebuilds the tree. */
var TaskFileTree.files: List<TaskFile>
    get() {
        val out = mutableListOf<TaskFile>()
        fun walk(node: TaskFileTreeNode) {
            node.dirs.forEach { walk(it) }
            out.addAll(node.files)
        }
        walk(rootNode)
        return out
    }
    set(value) {
        setFiles(value)
    }

val VipTask.isExpired: Boolean
    get() = isExpired()

fun HelperFileOrder.Companion.sort(files: List<TaskFile>): List<TaskFile> = sortFilesNaturally(files)

/** Applies the style with invalidation held, so the icon redraws once. */
fun IconicsDrawable.configure(style: (IconicsDrawable) -> Unit): IconicsDrawable {
    invalidationEnabled = false
    style(this)
    invalidationEnabled = true
    invalidateSelf()
    return this
}

/** The chevron of a task row that opens the task: small and grey. */
class ChevronIconStyle(val adapter: VipTaskListFragment.VipTaskAdapter) : (IconicsDrawable) -> Unit {
    override fun invoke(icon: IconicsDrawable) {
        icon.color = adapter.fragment.requireContext().getColor(android.R.color.darker_gray)
        icon.sizeDp = 16
    }
}

/** Takes over the account, config and tasks that a login-type reply carries. */
fun applyVipLoginResult(result: VipApiResultAccountLogin) {
    VipUser.shared.profile = result.profile
    VipConfig.shared.config = result.config
    VipTasks.shared.updateTasks(result.tasks.toMutableList())
}

private fun showMessage(fragment: Fragment, message: String) {
    val context = fragment.context ?: return
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

class PurchaseFailedRunnable(val error: String, val fragment: VipPurchaseFragment, val purchase: Purchase) : Runnable {
    override fun run() {
        fragment.setPendingMessage(error)
    }
}

/**
 * The server's answer to a reported purchase: a reply with the account takes it over and clears
 * the message; any other reply leaves the account as it was and says so.
 */
class PurchaseConfirmedRunnable(
    val result: Ref.ObjectRef<VipApiResultAccountLogin?>,
    val fragment: VipPurchaseFragment,
    val purchase: Purchase,
    val reported: Purchase,
) : Runnable {
    override fun run() {
        val login = result.element
        if (login == null) {
            fragment.setPendingMessage("The purchase could not be confirmed by the server.")
            return
        }
        applyVipLoginResult(login)
        fragment.setPendingMessage(null)
    }
}

class ShowLogoutMessage(val message: String, val fragment: Fragment) : Runnable {
    override fun run() {
        showMessage(fragment, message)
    }
}

/** The account is already signed out locally; only a refusal from the server is shown. */
class ApplyLogoutResult(val result: VipApiResultAccountLogoutAll?, val fragment: Fragment, val target: Fragment) : Runnable {
    override fun run() {
        if (result == null || result.result != "OK") {
            showMessage(target, result?.result ?: "Sign-out was not confirmed by the server.")
        }
    }
}

/** A failed poll of the task list; the same message is shown once, not on every second's poll. */
class ShowTaskListMessage(val message: String, val fragment: VipTaskListFragment) : Runnable {
    override fun run() {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        Log.w("VipTaskListFragment", message)
        if (message != lastMessage) {
            lastMessage = message
            showMessage(fragment, message)
        }
    }

    companion object {
        var lastMessage: String? = null
    }
}

/** A task list reply: the profile and tasks are taken over and the list redrawn. */
class ApplyTaskListResult(val result: VipApiResultTaskList?, val fragment: VipTaskListFragment) : Runnable {
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    override fun run() {
        val binding = fragment.binding ?: return
        binding.swipeRefreshLayout.isRefreshing = false
        if (result == null) {
            return
        }
        ShowTaskListMessage.lastMessage = null
        VipUser.shared.profile = result.profile
        VipTasks.shared.updateTasks(result.tasks.toMutableList())
        if (!VipUser.shared.isAnonymous()) {
            fragment.updateLoginState()
        }
        fragment.recyclerViewAdapter.notifyDataSetChanged()
    }
}
