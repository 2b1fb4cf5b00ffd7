/*
 * Shows the signed-in user's VIP tasks in a list and polls the server to keep them current.
 * onCreateView looks up each required view in turn and builds the binding, throwing if one is
 * missing. onResume starts a runnable that reschedules itself every second and calls refreshTasks,
 * and onPause stops it. Each response is parsed with Gson and posted to the main looper as an
 * ApplyTaskListResult. The adapter reads VipTasks.shared.tasks on every call, and the companion
 * logoutAll ends the session locally and leaves the screen.
 */
package com.selvalio.android.ui.vip

import listeners.VipAccountClickListener
import listeners.VipTaskClickListener
import listeners.VipTaskListMenuProvider
import listeners.VipTaskListRefreshListener
import listeners.VipTokensClickListener

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.core.graphics.drawable.DrawableCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import callbacks.FragmentActionListener

import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx
import com.mikepenz.iconics.view.IconicsImageView

import common.Template
import common.VipApi

import databinding.FragmentVipTaskItemBinding
import databinding.FragmentVipTaskListBinding

import drawables.IconSizing

import handlers.FragmentButtonListener
import handlers.FragmentClickListener

import helpers.LineIcons
import helpers.ProgressText
import helpers.TaskViews
import helpers.TimeUtils
import helpers.VipAccountLabel

import com.mikepenz.iconics.IconicsDrawable as IconDrawable

import ids.IdSource

import layouts.VipTaskListHeaderBinding

import uikit.UiUtils

import units.Units

class VipTaskListFragment : Fragment() {

    companion object {
        /**
         * Posts the server's message to the main looper so the UI work in ShowLogoutMessage runs
         * on the main thread, whatever thread VipApi calls back on.
         */
        class LogoutMessageCallback(private val fragment: Fragment) : (String) -> Unit {
            override fun invoke(message: String) {
                Handler(Looper.getMainLooper()).post(ShowLogoutMessage(message, fragment))
            }
        }
        /**
         * Parses the logout response and passes the result, plus the fragment twice in the form
         * logoutAll creates it, to ApplyLogoutResult on the main thread.
         */
        class LogoutDataCallback(private val fragment: Fragment, private val target: Fragment) : (String) -> Unit {
            override fun invoke(responseData: String) {
                var result: com.selvalio.android.data.VipApiResultAccountLogoutAll? = null
                // If the JSON is malformed, result stays null and that null is still posted, so
                // ApplyLogoutResult must accept a null result.
                try {
                    result = Gson().fromJson(
                        responseData,
                        com.selvalio.android.data.VipApiResultAccountLogoutAll::class.java
                    )
                } catch (e: JsonSyntaxException) {
                }
                Handler(Looper.getMainLooper()).post(ApplyLogoutResult(result, fragment, target))
            }
        }
        /**
         * Sends the logout-all request, then carries on at once without waiting for the reply. The
         * host activity must be a MainActivity, or the cast below throws.
         */
        fun logoutAll(fragment: Fragment) {
            val args = org.json.JSONObject()
            args.put("uniqueId", com.selvalio.android.data.VipUser.shared.profile.uniqueId)
            args.put("apiToken", com.selvalio.android.data.VipUser.shared.profile.apiToken)
            VipApi.shared.post("account/logout/all", args,
                LogoutMessageCallback(fragment),
                LogoutDataCallback(fragment, fragment)
            )
            (fragment.activity as com.selvalio.android.MainActivity).updateNavigationMenu()
            // The local logged-out state is set before the server answers, so later UI checks
            // already see a signed-out user.
            com.selvalio.android.data.UI.shared.setVipLoggedIn(false)
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_P2SP, null, null, null)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the many binding!! uses below assume
     * the view exists.
     */
    var binding: FragmentVipTaskListBinding? = null
    lateinit var menuProvider: VipTaskListMenuProvider
    lateinit var recyclerViewAdapter: VipTaskAdapter
    lateinit var recyclerViewLayoutManager: LinearLayoutManager
    lateinit var mainHandler: Handler
    val refreshIntervalMs = 1_000L
    /**
     * Reschedules itself even when the user is anonymous, so the timer keeps ticking once per
     * refreshIntervalMs until onPause removes it; only the request is skipped.
     */
    val refreshRunnable = object : Runnable {
        override fun run() {
            if (!com.selvalio.android.data.VipUser.shared.isAnonymous()) {
                // Passing false lets refreshTasks list tasks whose info or content is already
                // held, so each poll asks only for what is missing.
                refreshTasks(false)
            }

            mainHandler.postDelayed(
                this,
                refreshIntervalMs
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler must exist before onResume posts refreshRunnable and onPause removes it,
        // which is why it is created here rather than with the view.
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vip_task_list, container, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.fragment_vip_task_list_add
        val addButton =
            UiUtils.findChildViewById(view, R.id.fragment_vip_task_list_add) as FloatingActionButton?
        if (addButton != null) {
            missingId = R.id.fragment_vip_task_list_login
            val loginLayout =
                UiUtils.findChildViewById(view, R.id.fragment_vip_task_list_login) as ConstraintLayout?
            if (loginLayout != null) {
                missingId = R.id.fragment_vip_task_list_login_button
                val loginButton =
                    UiUtils.findChildViewById(view, R.id.fragment_vip_task_list_login_button) as Button?
                if (loginButton != null) {
                    missingId = R.id.fragment_vip_task_list_recycler_view_tasks
                    val recyclerView =
                        UiUtils.findChildViewById(view, R.id.fragment_vip_task_list_recycler_view_tasks) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.fragment_vip_task_list_swipeRefreshLayout
                        val refreshLayout =
                            UiUtils.findChildViewById(view, R.id.fragment_vip_task_list_swipeRefreshLayout) as SwipeRefreshLayout?
                        if (refreshLayout != null) {
                            missingId = R.id.fragment_vip_task_list_tasks_layout
                            // This layout is only checked for presence; it is not kept in the
                            // binding.
                            if (UiUtils.findChildViewById(view, R.id.fragment_vip_task_list_tasks_layout) != null) {
                                missingId = R.id.fragment_vip_task_list_tasks_header
                                val taskLayoutListView =
                                    UiUtils.findChildViewById(view, R.id.fragment_vip_task_list_tasks_header)
                                if (taskLayoutListView != null) {
                                    val taskHeader = VipTaskListHeaderBinding.bind(taskLayoutListView)
                                    // The root view is cast to ConstraintLayout, so the inflated
                                    // layout's root must be one.
                                    binding = FragmentVipTaskListBinding(
                                        view as ConstraintLayout,
                                        addButton,
                                        loginLayout,
                                        loginButton,
                                        recyclerView,
                                        refreshLayout,
                                        taskHeader
                                    )
                                    return view
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/entry" name, which makes the error message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed; the
        // fragment itself can outlive its view.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Because refreshRunnable re-posts itself, polling would go on after the screen leaves the
        // foreground without this removal.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updateToolbar()
        // Posted rather than run directly, so the first refresh happens on the next main-loop turn
        // and then repeats every second.
        mainHandler.post(refreshRunnable)

        val firebaseAnalytics = (activity as MainActivity).firebaseAnalytics
        val analyticsBundle1 = Bundle()
        // Logs a standard screen_view event with a fixed screen name and class on each resume.
        analyticsBundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "VipTasks")
        analyticsBundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Vip")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsBundle1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is tied to viewLifecycleOwner at RESUMED, so its menu items appear only
        // while the view is resumed and go away when the view is destroyed.
        this.menuProvider = VipTaskListMenuProvider(this, this)
        (requireActivity() as ComponentActivity).removeMenuProvider(menuProvider)
        (requireActivity() as ComponentActivity).addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // The layout manager and adapter are built here because they need the binding created in
        // onCreateView.
        recyclerViewLayoutManager = LinearLayoutManager(activity)
        recyclerViewAdapter = VipTaskAdapter(this)
        binding!!.recyclerView.let {
            it.setHasFixedSize(false)
            it.layoutManager = recyclerViewLayoutManager
            it.adapter = recyclerViewAdapter
            it.addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
        }
        binding!!.swipeRefreshLayout.setOnRefreshListener(VipTaskListRefreshListener(this))
        val newTaskButton = binding!!.addButton
        // Invalidation is turned off while the tint and size are set, then turned back on with a
        // single invalidateSelf, so the icon redraws once after all changes.
        val addIcon = IconDrawable(requireContext(), MaterialDesignDx.Icon.gmf_add)
        addIcon.invalidationEnabled = false
        DrawableCompat.setTint(addIcon, Color.WHITE)
        IconSizing.sizeDp(addIcon, 24)
        addIcon.invalidationEnabled = true
        addIcon.invalidateSelf()
        newTaskButton.setImageDrawable(addIcon)
        binding!!.addButton.setOnClickListener(FragmentActionListener(this, 1))
        // Runs last because it reads and changes header and login views that must already be set
        // up.
        updateLoginState()
    }

    /**
     * An anonymous user is sent to the VIP settings screen, and the login panel is shown with the
     * header hidden. Otherwise the header shows the account label, token count and settings icon,
     * each with its own click listener.
     */
    fun updateLoginState() {
        if (com.selvalio.android.data.VipUser.shared.isAnonymous()) {
            val navController = NavHostFragment.findNavController(this)
            navController.navigate(R.id.nav_vip_settings, null, null, null)
        }
        if (com.selvalio.android.data.VipUser.shared.isAnonymous()) {
            binding!!.loginLayout.visibility = View.VISIBLE
            (binding!!.header.root as ConstraintLayout).visibility = View.GONE
            binding!!.loginButton.setOnClickListener(FragmentButtonListener(this, 2))
        } else {
            binding!!.loginLayout.visibility = View.GONE
            (binding!!.header.root as ConstraintLayout).visibility = View.VISIBLE
            val accountText = binding!!.header.accountText as TextView
            val context = requireContext()
            (binding!!.header.accountText as TextView).lineHeight
            accountText.text = VipAccountLabel.text(context)
            (binding!!.header.accountText as TextView).setOnClickListener(VipAccountClickListener(this))
            // Token
            (binding!!.header.tokenText as TextView).text = UiUtils.concat(
                UiUtils.concat(
                    UiUtils.imageSpan(
                        LineIcons.create(
                            requireContext(),
                            FontAwesome.Icon.faw_coins,
                            (binding!!.header.tokenText as TextView).lineHeight
                        )
                    ),
                    " "
                ),
                String.format("%,d", com.selvalio.android.data.VipUser.shared.profile.tokens)
            )
            (binding!!.header.tokenText as TextView).setOnClickListener(VipTokensClickListener(this))
            (binding!!.header.settingsIcon as IconicsImageView).setOnClickListener(FragmentClickListener(this, 1))
        }
    }

    /**
     * Builds the task/list request from the profile's uniqueId and apiToken. With skipCache false,
     * tasks A (info only) and B (info and content) give skipInfoTaskUniqueIds [A, B] and
     * skipContentTaskUniqueIds [B]. With skipCache true, both arrays are sent empty.
     */
    fun refreshTasks(skipCache: Boolean) {
        val params = org.json.JSONObject()
        params.put("uniqueId", com.selvalio.android.data.VipUser.shared.profile.uniqueId)
        params.put("apiToken", com.selvalio.android.data.VipUser.shared.profile.apiToken)
        val skipInfoTaskUniqueIds = org.json.JSONArray()
        val skipContentTaskUniqueIds = org.json.JSONArray()

        if (!skipCache) {
            for (task in com.selvalio.android.data.VipTasks.shared.tasks) {
                if (task.info != null) {
                    skipInfoTaskUniqueIds.put(task.taskId)
                }
                if (task.content != null) {
                    skipContentTaskUniqueIds.put(task.taskId)
                }
            }
        }

        params.put("skipInfoTaskUniqueIds", skipInfoTaskUniqueIds)
        params.put("skipContentTaskUniqueIds", skipContentTaskUniqueIds)

        // Both callbacks hand their work to the main looper; a malformed response reaches
        // ApplyTaskListResult as null.
        VipApi.shared.post(
            "task/list",
            params,
            { message: String ->
                Handler(Looper.getMainLooper()).post(ShowTaskListMessage(message, this))
            },
            { data: String ->
                var result: com.selvalio.android.data.VipApiResultTaskList? = null
                try {
                    result =
                        Gson().fromJson(data, com.selvalio.android.data.VipApiResultTaskList::class.java)
                } catch (e: JsonSyntaxException) {
                }
                Handler(Looper.getMainLooper()).post(ApplyTaskListResult(result, this))
            })
    }

    /**
     * Holds no task data of its own: count, positions and bound content all come from
     * VipTasks.shared.tasks at call time, so that list must change only together with a notify
     * call.
     */
    @SuppressLint("NotifyDataSetChanged")
    class VipTaskAdapter(val fragment: VipTaskListFragment) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
        /**
         * Supplies a new id the first time a task id is seen in getItemId.
         */
        val clock: IdSource = IdSource.shared
        // Stable item ids keyed by task id
        val cache = mutableMapOf<String, Long>()

        init {
            // Requests a full rebind as soon as the adapter is created, so the first layout
            // reflects the current shared task list.
            this.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return com.selvalio.android.data.VipTasks.shared.tasks.count()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = LayoutInflater.from(parent.context).inflate(
                2131558565,
                parent,
                false
            )
            return ViewHolder(item)
        }

        /**
         * The first call for a task id takes a new value from IdSource and caches it. Later calls
         * return the same value, so a task keeps its item id when its position changes. Entries
         * are never removed from the cache.
         */
        override fun getItemId(position: Int): Long {
            var id = cache[com.selvalio.android.data.VipTasks.shared.tasks[position].taskId]
            if (id == null) {
                id = clock.nextId()
                cache[com.selvalio.android.data.VipTasks.shared.tasks[position].taskId] = id
            }
            return id
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binds the item layout on each call rather than storing the binding in the
            // ViewHolder.
            val viewHolder = FragmentVipTaskItemBinding.bind((holder as ViewHolder).view)
            val task = com.selvalio.android.data.VipTasks.shared.tasks[position]
            val taskInfo = task.info
            val taskStatus = task.status
            // A task with no status yet is drawn with TaskState.initial() for its icon and status
            // text.
            val taskState = taskStatus?.status ?: com.selvalio.android.data.TaskState.initial()
            viewHolder.taskIcon.setImageDrawable(
                TaskViews.taskIcon(
                    fragment.requireContext(),
                    com.selvalio.android.data.TaskType.vipTask(),
                    taskState,
                    task.fileSelection(),
                    Units.dpToPx(35)
                )
            )
            viewHolder.taskName.text = task.info?.name ?: ""
            viewHolder.taskSize.text = Formatter.formatFileSize(
                fragment.requireContext(),
                task.info?.fileSelectedSize ?: 0L
            )
            // The bar gets ratio / 10 with integer division (e.g. 455 gives 45), while
            // ProgressText formats the full ratio.
            val ratio = task.compareProgress()
            viewHolder.taskProgress.setProgressCompat(ratio / 10, true)
            viewHolder.taskProgressText.setText(
                ProgressText.format(
                    fragment.requireContext(),
                    ratio,
                    false,
                    Units.dpToPx(15)
                )
            )
            // The chevron shows only for tasks whose content has been loaded.
            if (task.content != null) {
                viewHolder.taskContent.visibility = View.VISIBLE
            } else {
                viewHolder.taskContent.visibility = View.GONE
            }
            val chevronIcon = IconDrawable(
                fragment.requireContext(),
                FontAwesome.Icon.faw_chevron_right
            )
            chevronIcon.configure(ChevronIconStyle(this))
            viewHolder.taskContent.setImageDrawable(chevronIcon)
            // With no status the text is null and the status line is hidden; otherwise it shows
            // the state and transfer rates.
            val stateText = taskStatus?.let {
                TaskViews.statusText(
                    fragment.requireContext(),
                    com.selvalio.android.data.TaskType.vipTask(),
                    taskState,
                    task.fileSelection(),
                    it.downloadRate,
                    it.uploadRate,
                    viewHolder.taskStatus.lineHeight
                )
            }
            viewHolder.taskStatus.visibility = if (stateText == null) View.GONE else View.VISIBLE
            viewHolder.taskStatus.text = stateText

            // Used only for the expired case below.
            val colorError = fragment.requireContext().getColor(2131099782)
            // Remaining time until the task expires, in seconds
            val text: SpannableString? = kotlin.run {
                // The elapsed time is negated and divided by 1000 using integer division. A task
                // without expireTime leaves the block with null, which hides the expiry line.
                val delta = TimeUtils.elapsedMillis(taskInfo?.expireTime ?: return@run null)
                    .times(-1) / 1000
                // A negative delta means the expiry time has passed; that case alone is coloured
                // with colorError.
                if (delta < 0) {
                    return@run UiUtils.colored(
                        JniHelper.shared.sContext?.getString(2131952229, *emptyArray<Any>()) ?: "",
                        colorError
                    )
                } else if (delta < 60) {
                    // Under a minute the raw seconds fill the template's "num" slot, e.g. 45 gives
                    // 45.
                    return@run UiUtils.spannable(
                        Template(
                            JniHelper.shared.sContext?.getString(2131952228, *emptyArray<Any>()) ?: ""
                        )
                            .apply {
                                set(
                                    "num",
                                    delta.toString()
                                )
                            }
                            .build()
                    )
                } else if (delta < 60 * 60) {
                    // Minutes are rounded down, e.g. 150 seconds gives 2.
                    return@run UiUtils.spannable(
                        Template(
                            JniHelper.shared.sContext?.getString(2131952227, *emptyArray<Any>()) ?: ""
                        )
                            .apply {
                                set(
                                    "num",
                                    (delta / 60).toString()
                                )
                            }
                            .build()
                    )
                } else if (delta < 60 * 60 * 24) {
                    // Hours are used up to 24 hours (86,400 s). From 24 hours on, the day branch
                    // applies.
                    return@run UiUtils.spannable(
                        Template(
                            JniHelper.shared.sContext?.getString(2131952226, *emptyArray<Any>()) ?: ""
                        )
                            .apply {
                                set(
                                    "num",
                                    (delta / 60 / 60).toString()
                                )
                            }
                            .build()
                    )
                }

                // Reached from 86,400 seconds on; days are rounded down, e.g. 200,000 seconds
                // gives 2.
                return@run UiUtils.spannable(
                    Template(
                        JniHelper.shared.sContext?.getString(2131952225, *emptyArray<Any>()) ?: ""
                    )
                        .apply {
                            set(
                                "num",
                                (delta / 60 / 60 / 24).toString()
                            )
                        }
                        .build()
                )
            }
            // Visibility follows the computed text, so a task with no expiry time shows no empty
            // line.
            if (text == null) {
                viewHolder.taskExpire.visibility = View.GONE
            } else {
                viewHolder.taskExpire.visibility = View.VISIBLE
            }
            viewHolder.taskExpire.text = text
            // The selection control is always hidden in this list.
            viewHolder.taskSelect.visibility = View.GONE
            // The listener receives both the task and this adapter.
            viewHolder.root.setOnClickListener(VipTaskClickListener(task, this))
        }
    }
}
