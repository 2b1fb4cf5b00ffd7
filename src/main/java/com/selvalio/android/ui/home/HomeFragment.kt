/*
 * Shows the current server's task list in one of two modes: the whole list is fetched and filtered
 * on the device, or, once a reply sets paged mode, the rows around the visible position are
 * fetched 50 per page from the server. Timer ticks, swipes, scrolling and lifecycle calls all lead
 * to refreshTaskList. It reloads the per-server sort preference when the session generation
 * changes, then either calls loadVisibleTasks or starts a TaskListJob, whose companion helpers
 * pick the endpoint by listMode. Shared state is the TaskList.instance singleton, the page cache
 * and lastFetchToken; onPause and clearTaskCaches bump the token, so replies already in flight
 * then fail isCurrentRequest or isCurrentPending and change nothing. Selection is kept in
 * selectedIds for the local list and in batchSelection for the paged list; a batch action sets
 * filterPending, and onBatchActionFinished clears it.
 */
package com.selvalio.android.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.settings.RepeaterApi as ApiClient
import app.settings.UiErrorCallback as ErrorRelay
import app.settings.DownloadedApkInfo as JobHandle
import api.ServerList
import com.selvalio.android.MainActivity
import com.selvalio.android.core.common.SystemDownload
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizeDp
import app.databinding.HomeBinding as FragmentHomeBinding
import app.download.FileCacheUtils
import app.media.FragmentMenuProvider
import app.models.ApiResultTaskAction
import app.models.ApiResultTaskListAction
import app.models.ApiResultTasksActionV2
import app.models.ApiResultTasksDelete
import app.models.ApiResultTasksFilter
import app.models.ApiResultTasksGet
import model.ListMode
import app.models.TaskLocationIntent as LocateRequest
import app.models.TaskPageCache as PageTracker
import model.ServerStore
import app.models.TaskColumn as SortKey
import app.models.SortOrder3 as SortOrder
import model.SortPreference
import app.models.Task
import app.models.TaskList
import app.models.TaskListQuery
import app.models.TaskQueryCapabilities
import org.json.JSONArray
import org.json.JSONObject
import selection.BatchSelection
import selection.SelectionState
import validation.ValidationState
import app.home.callbacks.ViewClickHandler as AddedTaskSnackbarAction
import app.home.callbacks.HomeResponseHandler as BatchActionCallback
import app.home.callbacks.HomeErrorHandler as BatchActionErrorCallback
import app.home.callbacks.FragmentClickListener as HomeClickListener
import app.home.callbacks.DialogChoiceListener as LocateDialogListener
import app.home.callbacks.TabListener as TabSelectionListener
import app.home.callbacks.ResponseHandler as TaskActionCallback
import app.home.callbacks.FileItemHolder as TaskListAdapter
import app.home.callbacks.HomeResponseTask
import app.home.callbacks.HomeDataCallback as TaskListCallback
import app.home.callbacks.TaskLoadAction as TaskListJob
import app.home.callbacks.VisibleTaskLoader as TaskPageFetch
import app.home.callbacks.ApiResponseHandler4 as TasksFilterCallback
import app.home.callbacks.UserApiResponseHandler as TasksGetCallback
import app.ads.StringResolver as Strings
import app.ads.SpannableTemplate as Template
import versions.VersionComparator

/**
 * 任务列表主界面 Fragment。
 *
 * 【主要交互】
 * - 服务端支持时按页加载任务列表，否则一次性加载任务列表
 * - 提供 Tab 切换（全部/下载中/已完成）
 * - 支持单个任务操作以及批量操作
 * - 支持排序规则本地持久化
 */
class HomeFragment : Fragment() {
    /** Fragment.getString under its short name, as the dispatch code calls it. */
    fun q(resId: Int): String = getString(resId)


    /** 视图数据绑定对象 */
    @JvmField var binding: FragmentHomeBinding? = null

    /** 任务列表菜单 */
    private lateinit var menuProvider: FragmentMenuProvider

    /** 当前 Tab 的筛选状态（downloading / finished，null 表示全部） */
    private var currentKeyword: String? get() = statusFilter; set(value) { statusFilter = value }
    /** The tab's status filter (downloading / finished, null for all), as the tab listener sets it. */
    @JvmField var statusFilter: String? = null
    /** The keyword filter; null clears the keyword when the query is next built. */
    @JvmField var activeFilter: String? = null

    /** 非分页模式下经过筛选后的任务列表 */
    private val taskList = TaskList()
    /** taskList under the name the Java select-all handler reads. */
    @JvmField val taskStore: TaskList = taskList

    /** 最近一次发起的非分页请求（会话、查询条件、版本号） */
    @JvmField var pendingRequest: Triple<Long, TaskListQuery, Long>? = null

    /** 上一次载入排序偏好时对应的服务器会话 */
    private var lastRequestedAt: Long? = null

    /** 当前排序规则缓存 */
    private var sortPreference = SortPreference(SortKey.Name, SortOrder.Unsorted, false)

    /** 等待定位的任务请求 */
    @JvmField var locateRequest: LocateRequest? = null

    /**
     * Reset to zero by clearTaskCaches along with the rest of the per-session state.
     */
    private var restorePosition = 0

    /** 当前展开的任务 ID */
    private var pendingIndex: Int? get() = selectedItem; set(value) { selectedItem = value }
    /** The expanded task's id under the name the tab listener clears. */
    @JvmField var selectedItem: Int? = null

    /** 是否处于多选模式 */
    @JvmField var selectionMode = false
    /** Whether the list is in selection mode, as the row listeners read it. */
    val isSelectionMode: Boolean get() = selectionMode

    /** 非分页模式下基于 TaskId 的选择集合 */
    @JvmField val selectedIds = LinkedHashSet<Int>()

    /** 分页模式下的批量选择 */
    private val batchSelection = BatchSelection()
    /** The paged selection under the names the select-all button and the page replies use. */
    @JvmField val selection: SelectionState = batchSelection
    /**
     * selection, validationState and batchSelection are one object, so a change made under any of
     * the names is seen under all of them.
     */
    @JvmField val validationState: ValidationState = batchSelection

    /** The paged selection as the delete dialog reads it: its explicit ids (keys) unless all are selected. */
    inner class SelectionTracker {
        /**
         * Read from batchSelection once, when the tracker is built; isActive below reads
         * isInverted again on every call instead.
         */
        @JvmField val keys: LinkedHashSet<Int> = batchSelection.selected
        /**
         * True while the selection is not inverted, that is, while keys lists the chosen tasks
         * rather than the excluded ones.
         */
        fun isActive(): Boolean = !batchSelection.isInverted
    }
    /**
     * Declared after batchSelection, so that field is already set when SelectionTracker's
     * initializer reads batchSelection.selected; declaring this first would read it before it
     * exists.
     */
    @JvmField val selectionTracker = SelectionTracker()

    /** 分页缓存 */
    private val pageTracker = PageTracker()
    /** The page cache under the name the page replies read it by. */
    @JvmField val taskPageCache: PageTracker = pageTracker

    /** 是否使用分页模式，null 表示尚未确定 */
    private var pagedMode: Boolean? = null
    /** The paged mode as the list loader reads it: null until the first reply has told it. */
    @JvmField var cachedTasks: Boolean? = null
    /** The task shown by a locate request, and how often its page was asked for again. */
    @JvmField var locateIndex = 0
    /**
     * applyLocate resets the attempt count to zero before each new locate request.
     */
    @JvmField var locateAttempts = 0

    /** 服务端返回的任务查询能力 */
    @JvmField var capabilities: TaskQueryCapabilities? = null

    /** 分页模式下当前生效的查询（会话、查询条件） */
    private var pendingQuery: Pair<Long, TaskListQuery>? = null

    /** 正在进行中的分页请求（分页代际、起始位置） */
    private val pendingIds = LinkedHashSet<Pair<Long, Int>>()
    /** The in-flight page keys, under the names the page loaders use. */
    @JvmField val pendingRequests: MutableSet<Pair<Long, Int>> = pendingIds
    /**
     * pendingRequests, pendingLoads and pendingIds are the same set, so an add or remove under one
     * name affects the keys loadVisibleTasks checks for duplicates.
     */
    @JvmField val pendingLoads: MutableSet<Pair<Long, Int>> = pendingIds

    /**
     * 请求令牌。
     * 回调时与当前值比对，丢弃已经失效的响应。
     */
    private var lastFetchToken = 0L

    /** 是否有批量操作正在进行 */
    private var filterPending: Boolean get() = requestPending; set(value) { requestPending = value }
    /** Whether a batch action is in flight; its reply handlers clear it. */
    @JvmField var requestPending: Boolean = false

    /**
     * Built in onViewCreated; clearTaskCaches, resetList and setPagedMode check isInitialized
     * because they can run before the view exists.
     */
    lateinit var recyclerViewAdapter: TaskListAdapter

    /**
     * loadVisibleTasks reads the first and last visible positions and the anchor row's view from
     * this manager.
     */
    lateinit var recyclerViewLayoutManager: LinearLayoutManager

    /** 定时刷新的间隔 */
    private val refreshIntervalMs = 1000L
    /**
     * Interval of the refresh loop in milliseconds; 1000 means one refreshTaskList per second
     * while the fragment is resumed.
     */
    @JvmField val refreshInterval = refreshIntervalMs

    /** The root of the current view, null while there is none. */
    @JvmField var rootView: View? = null

    /** The clipboard text this screen last offered to add, so the same text is not offered twice. */
    @JvmField var lastClipboardText: String? = null

    /**
     * Created in onCreate on the main looper; it drives the refresh loop, and onNetworkChanged
     * uses it to move back onto the main thread.
     */
    lateinit var mainHandler: Handler

    /** 定时刷新任务列表 */
    private val delayedRefresh: Runnable = object : Runnable {
        // Each tick refreshes the list and then schedules the next one.
        override fun run() {
            refreshTaskList()
            // Reposting from inside run keeps the loop going; onPause's removeCallbacks drops the
            // queued post, which ends the loop until onResume posts it again.
            mainHandler.postDelayed(this, refreshIntervalMs)
        }
    }

    private var pendingKeyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainHandler = Handler(Looper.getMainLooper())
        // Registers this fragment with ServerStore.changes, passing it in both argument positions.
        ServerStore.changes.register(this, this)

        val apiClient = ApiClient
        // A remote client is connected as soon as the fragment is created; a local client is not
        // asked to connect.
        if (!apiClient.isLocal) {
            apiClient.connect()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity).supportActionBar?.show()

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // rootView mirrors binding's root and is cleared with it in onDestroyView.
        rootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes later callbacks that test binding == null stop touching views
        // that no longer exist.
        binding = null
        rootView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuProvider = FragmentMenuProvider(2, this)
        requireActivity().removeMenuProvider(menuProvider)
        // Tied to viewLifecycleOwner, so the provider is removed again when this view is
        // destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        updateTitle()

        val binding = binding!!
        // The listener gets code 1 and sets statusFilter and selectedItem before it calls back
        // into this fragment.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(1, this))

        recyclerViewLayoutManager = LinearLayoutManager(view.context)
        recyclerViewAdapter = TaskListAdapter(this)

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = recyclerViewLayoutManager
        recyclerView.adapter = recyclerViewAdapter
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(decoration)

        // 滚动时按需加载可见区域的分页
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll event asks for the visible pages without forcing; loadVisibleTasks
                // returns early when they are cached and fresh, so scrolling only fetches pages
                // that are missing.
                loadVisibleTasks(false, null)
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            // The swipe goes through loadSortPreference, so a client that is not ready shows a
            // toast and stops the spinner instead of hanging.
            loadSortPreference()
        }

        // One listener class serves all four buttons and the connect button; the number passed (0
        // to 4) tells it which one was clicked.
        binding.stopSelectedButton.setOnClickListener(HomeClickListener(this, 0))
        binding.selectAllButton.setOnClickListener(HomeClickListener(this, 1))
        binding.startSelectedButton.setOnClickListener(HomeClickListener(this, 2))

        // 多选模式下返回键先退出多选
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // While selecting, Back only leaves selection mode and the screen stays open.
            if (selectionMode) {
                exitSelectionMode()
            } else {
                // The callback disables itself before calling onBackPressed so the dispatcher
                // passes the press to the next handler instead of back to this one, and re-enables
                // itself afterwards.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

        val icon = IconicsDrawable(requireContext(), GoogleMaterial.Icon.gmf_add).apply {
            colorInt = -1
            sizeDp = 24
        }
        binding.addTaskFab.setImageDrawable(icon)
        binding.addTaskFab.setOnClickListener(HomeClickListener(this, 3))

        binding.errorCard.visibility = View.GONE
        val client = ApiClient
        // A remote client that is not ready hides the add button and shows the offline card;
        // INVISIBLE keeps the button's layout space.
        if (!client.isLocal && !client.isReady()) {
            binding.addTaskFab.visibility = View.INVISIBLE
            binding.offlineCard.visibility = View.VISIBLE
        } else {
            binding.addTaskFab.visibility = View.VISIBLE
            binding.offlineCard.visibility = View.GONE
        }
        binding.connectButton.setOnClickListener(HomeClickListener(this, 4))
        // Sets the selection bar and the add button to match the current selection state.
        updateActionBarState()
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity as MainActivity
        // Ads are allowed while this screen is resumed, and the activity redraws its ad views to
        // match.
        mainActivity.adsAllowed = true
        mainActivity.updateAdViews()
        // Posted rather than run directly, so the first tick runs on a later pass of the main
        // message loop.
        mainHandler.post(delayedRefresh)

        // 埋点上报
        val analytics = (activity as MainActivity).firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("screen_name", "TaskList")
        val client = ApiClient
        // screen_class tells local and remote clients apart in the screen_view event.
        bundle.putString("screen_class", if (client.isLocal) "Local" else "Remote")
        analytics.logEvent("screen_view", bundle)

        // With a ready client, the list is asked for at once and the spinner is shown until a
        // reply stops it.
        if (client.isReady()) {
            refreshTaskList()
            binding!!.swipeRefresh.isRefreshing = true
        }

        // 新添加任务后的提示
        val pending = ServerStore.pendingAddedTask
        if (pending != null) {
            // The pending added task is consumed once: it is cleared before the check, so the
            // snackbar is offered at most once.
            ServerStore.pendingAddedTask = null
            // Only a task added in the current session gets the snackbar; one left over from an
            // earlier session is dropped without a message.
            if (client.isCurrentSession(pending.first)) {
                Snackbar.make(binding!!.root, 2132017858, Snackbar.LENGTH_LONG)
                    .setAction(2132018038, AddedTaskSnackbarAction(4, client, pending, this))
                    .show()
            }
        }

        // A further refresh is posted to run on a later pass of the main loop.
        Handler(Looper.getMainLooper()).post { refreshTaskList() }
    }

    /**
     * Pausing invalidates all work in flight: the token bump makes every reply started earlier
     * fail its currency check, clearing pendingRequest lets the same query be sent again after
     * resume, and a paged cache gets a new generation marked stale, so every page is fetched
     * again.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(delayedRefresh)
        // 作废所有进行中的请求
        lastFetchToken++
        pendingRequest = null
        pendingIds.clear()
        if (isPagedMode()) {
            pageTracker.generation++
            pageTracker.stale = true
        }
    }

    // region 查询调度与排序偏好

    fun refreshTaskList() {
        // Refreshes only while the view exists and the fragment is added and resumed; otherwise
        // the call does nothing.
        if (binding == null || !isAdded || !isResumed) {
            return
        }

        val client = ApiClient
        // The session generation identifies the current server connection; replies and saved
        // preferences are tied to it.
        val session = client.session.generation

        // 会话变化时重新载入该服务器的排序偏好
        val last = lastRequestedAt
        // On the first call, or after the session changes, the sort preference saved for the
        // current server is reloaded under keys such as "<serverId>.key" and "<serverId>.order".
        if (last == null || last != session) {
            lastRequestedAt = session
            val prefs = requireContext().getSharedPreferences("task_list_sort", 0)
            val key = ServerStore.currentServerId()
            val savedKey = prefs.getString("$key.key", null)
            val savedOrder = prefs.getString("$key.order", null)
            val addedSelected = prefs.getBoolean("$key.addedTimeSelected", false)
            // A missing or unrecognised saved value falls back to sorting by Name, and an unknown
            // order falls back to Unsorted.
            val matchedKey = SortKey.values().firstOrNull { it.value == savedKey } ?: SortKey.Name
            val matchedOrder = SortOrder.values().firstOrNull { it.value == savedOrder } ?: SortOrder.Unsorted
            sortPreference = SortPreference(matchedKey, matchedOrder, addedSelected)
            val taskList = TaskList.instance
            taskList.sortKey = matchedKey
            taskList.sortOrder = matchedOrder

            // Clears everything cached for the previous session and resets pagedMode to null, so
            // the next reply decides the mode again.
            clearTaskCaches()
            requireActivity().invalidateOptionsMenu()
        }

        // The paged list fetches the pages around the current rows in place of the whole list.
        if (isPagedMode()) {
            loadVisibleTasks(true, null)
            return
        }

        val entry = TaskList.instance
        // The non-paged query has no status; tabs filter the local list in applyLocalFilter
        // instead.
        val query = TaskListQuery(entry.keyword, entry.sortKey.value, entry.sortOrder.value)

        val request = locateRequest
        // A locate request is dropped once its session, query or tab no longer match what is about
        // to be loaded.
        if (request != null && !request.matches(session, query, currentKeyword)) {
            locateRequest = null
        }

        // 查询条件未变化时不重复请求
        val pending = pendingRequest
        // A request goes out only when none is recorded or the session or query has changed. Timer
        // ticks with the same query send nothing while pendingRequest holds it; it is sent again
        // once pendingRequest is cleared, as onPause, clearTaskCaches, refreshList(true) and
        // applyLocate do.
        if (pending == null || pending.first != session || pending.second != query) {
            // Bumping sortVersion makes a reply to any earlier request fail isCurrentRequest's
            // version check, even if its query is the same.
            val sortVersion = entry.sortVersion + 1
            entry.sortVersion = sortVersion
            pendingRequest = Triple(session, query, sortVersion)
            val token = lastFetchToken
            // Both callbacks are built from the same values in different argument orders; the
            // local names mark one for errors and one for success.
            val onError = TaskListCallback(this, token, client, session, sortVersion, query)
            val onSuccess = TaskListCallback(this, session, query, token, client, sortVersion)
            client.execute(TaskListJob(this, client, sortVersion, token, session, query, onError, onSuccess))
        }
    }

    /**
     * When the client is ready this simply refreshes the list; the saved sort preference itself is
     * reloaded inside refreshTaskList when the session changes.
     */
    fun loadSortPreference() {
        if (ApiClient.isReady()) {
            refreshTaskList()
            return
        }
        // Not ready: the user gets a toast and the swipe spinner is stopped.
        Toast.makeText(activity, Strings.get(emptyArray(), 2132017193), Toast.LENGTH_LONG).show()
        binding!!.swipeRefresh.isRefreshing = false
    }

    /**
     * Applies the sort now held by TaskList.instance: it saves the preference for this server,
     * empties the shown rows and refreshes. The changed sort key or order makes the query differ
     * from pendingRequest, so the refresh always sends a new request.
     */
    fun applySortChange() {
        // A locate started under the old order is dropped because the row positions it relied on
        // are about to change.
        locateRequest = null
        val current = sortPreference
        val shared = TaskList.instance
        // addedTimeSelected is carried over, so the first-time Descend default in
        // onSortKeySelected is applied only once.
        sortPreference = SortPreference(shared.sortKey, shared.sortOrder, current.addedTimeSelected)
        val prefs = requireContext().getSharedPreferences("task_list_sort", 0)
        val serverId = ServerStore.currentServerId()
        val preference = sortPreference
        prefs.edit()
            .putString("$serverId.key", preference.key.value)
            .putString("$serverId.order", preference.order.value)
            .putBoolean("$serverId.addedTimeSelected", preference.addedTimeSelected)
            .apply()
        // The shared entries are emptied and the local filter is applied again, so the list stays
        // empty until the new reply arrives, rather than showing rows in the old order.
        shared.entries.clear()
        applyLocalFilter()
        requireActivity().invalidateOptionsMenu()
        refreshTaskList()
    }

    // endregion

    // region 查询条件

    fun currentQuery(): TaskListQuery {
        // Builds the query from the shared keyword and sort. A status is added only in paged mode,
        // from the tab: "downloading" gives DOWNLOAD_IN_PROGRESS and "finished" gives COMPLETED.
        // With no tab filter, or when not paged, the status is "ALL".
        val entry = TaskList.instance
        var status = "ALL"
        if (isPagedMode()) {
            val tab = currentKeyword
            if (tab == "downloading") {
                status = "DOWNLOAD_IN_PROGRESS"
            } else if (tab == "finished") {
                status = "COMPLETED"
            }
        }
        return TaskListQuery(entry.keyword, entry.sortKey.value, entry.sortOrder.value, status)
    }

    // endregion

    // region 分页加载

    /**
     * 按当前可见区域计算需要加载的分页（每页 50 条，最多 5 页）并发起请求。
     * 所需页面均已缓存且未失效时不发起请求。
     */
    fun loadVisibleTasks(force: Boolean, seedIndex: Int?) {
        // Only a paged list with a live, resumed view loads pages; every other call returns
        // without doing anything.
        if (!isPagedMode() || binding == null || !isResumed) return

        val client = ApiClient
        val session: Long = client.session.generation
        val query = currentQuery()
        val targetPendingQuery = Pair(session, query)
        // The query counts as the same only if both the session and the query match the one the
        // page cache was filled for.
        val sameQuery = pendingQuery == targetPendingQuery
        var target: LocateRequest? = null

        if (!sameQuery) {
            // 筛选条件变化时清空选择
            if (pendingQuery?.second?.toFilterMap() != query.toFilterMap()) {
                batchSelection.clear()
                selectedIds.clear()
                selectionMode = false
            }
            pendingQuery = targetPendingQuery
            val tracker = pageTracker
            // A new query starts a new cache generation with no pages and a count of zero, and
            // scrolls to the top, so no rows of the old query are shown or merged.
            tracker.generation++
            tracker.pages.clear()
            tracker.stale = false
            tracker.taskCount = 0
            pendingIds.clear()
            TaskList.instance.entries.clear()
            recyclerViewAdapter.notifyDataSetChanged()
            updateActionBarState()
            binding!!.recyclerView.scrollToPosition(0)
        }

        // A forced load is skipped while another page request is still in flight, unless a locate
        // request needs its own page.
        if (force && pendingIds.isNotEmpty() && locateRequest == null) {
            return
        }

        // The seed row is the given index if there is one, otherwise row 0 for a new query,
        // otherwise the first visible row. It is then clamped to 0 and to the last row: with 120
        // tasks, a seed of 300 becomes 119.
        var resolvedSeed = seedIndex
            ?: if (!sameQuery) 0 else recyclerViewLayoutManager.findFirstVisibleItemPosition()
        if (resolvedSeed < 0) resolvedSeed = 0
        val loadedCount = pageTracker.taskCount
        if (loadedCount > 0 && resolvedSeed > loadedCount - 1) {
            resolvedSeed = loadedCount - 1
        }

        // Free scrolling starts one page above the seed's page so rows just above the screen are
        // loaded too; a seed of 130 gives page 2 minus 1, so the offset is 50. An explicit seed of
        // 130 starts at its own page, offset 100.
        val cursorSection = resolvedSeed / 50 - (if (seedIndex == null && sameQuery) 1 else 0)
        val cursorOffset = (if (cursorSection < 0) 0 else cursorSection) * 50

        var lastVisible: Int
        if (seedIndex != null) {
            // With an explicit seed the window starts at its page, and endPage is worked out from
            // that page.
            lastVisible = cursorOffset
        } else {
            lastVisible = recyclerViewLayoutManager.findLastVisibleItemPosition()
            if (lastVisible < resolvedSeed) lastVisible = resolvedSeed
        }

        val tracker = pageTracker
        val taskCount = tracker.taskCount
        // endPage adds one page after the last visible row once the count is known. Example:
        // lastVisible 160 and 500 tasks give 3 + 1 = 4; from firstPage 1 the cap is 5 and the last
        // page is 9, so endPage stays 4 and fetchSize is 4 pages, 200 rows. With no count yet, the
        // window is usually a single page of 50.
        var endPage = lastVisible / 50 + (if (taskCount == 0) 0 else 1)
        val firstPage = cursorOffset / 50
        // At most five pages (250 rows) are asked for at once.
        if (endPage > firstPage + 4) endPage = firstPage + 4
        // The window never goes past the last page the count allows; 500 tasks means pages 0 to 9.
        val lastPage = if (taskCount > 0) (taskCount - 1) / 50 else firstPage
        if (endPage > lastPage) endPage = lastPage
        val fetchSize = (endPage - firstPage + 1) * 50

        // 记录锚点任务及其偏移，加载完成后用于恢复滚动位置
        val anchorTaskId = tracker.taskAt(resolvedSeed)?.id
        // The anchor task and its distance from the list's top padding are recorded so the fetch
        // job can restore the scroll position once rows shift after the merge.
        var anchorOffsetY = 0
        val anchorView = recyclerViewLayoutManager.findViewByPosition(resolvedSeed)
        if (anchorView != null) {
            anchorOffsetY = anchorView.top - binding!!.recyclerView.paddingTop
        }

        if (!force) {
            // The range steps through offsets firstPage*50 to endPage*50, so each page in the
            // window is checked; if all are cached and the cache is not stale, no request is made.
            val cached = (cursorOffset..endPage * 50 step 50).all {
                !pageTracker.stale && pageTracker.pages.containsKey(it / 50)
            }
            if (cached) return
        }

        // A forced load starts a new generation and marks the cache stale, so replies for older
        // keys can be told apart, and empties the in-flight set so this key can be added.
        if (force) {
            val current = pageTracker
            current.generation++
            current.stale = true
            pendingIds.clear()
        }

        val generation = pageTracker.generation
        val requestKey = Pair(generation, cursorOffset)
        // The set rejects a key already in flight, so the same generation and offset are never
        // requested twice at once.
        if (!pendingIds.add(requestKey)) return

        val token = lastFetchToken
        val request = locateRequest
        if (request != null) {
            // The locate target is sent only while it still matches the query this load is for.
            target = if (request.matches(targetPendingQuery.first, targetPendingQuery.second, currentKeyword)) request else null
        }

        // The selection is snapshotted together with the request so the reply can be matched
        // against the selection as it was when the request was sent.
        val snapshot = batchSelection.snapshot()
        val inverted = snapshot.inverted
        val ids = snapshot.ids
        val options = JSONObject(targetPendingQuery.second.toPagedMap(cursorOffset, fetchSize))
        if (inverted || ids.isNotEmpty()) {
            // An inverted selection sends its excluded ids and an explicit one sends its selected
            // ids, both as strings; an empty explicit selection sends neither field.
            val specField = if (inverted) "excluded_task_ids" else "validate_task_ids"
            options.put(specField, JSONArray(ids.map { it.toString() }))
        }
        if (target != null) {
            // Asks the server to report where the located task is within this query.
            options.put("locate_task_id", target.task.id.toString())
        }

        // The job receives everything it needs to check that the reply is current and to restore
        // the anchor: the key, token, query, generation, seed, snapshot and offset.
        client.execute(
            TaskPageFetch(
                this, force, target, seedIndex, cursorOffset, fetchSize, requestKey, client, options, token,
                targetPendingQuery, generation, resolvedSeed, inverted, anchorTaskId, snapshot, anchorOffsetY
            )
        )
    }

    /**
     * Null (not yet decided) counts as not paged.
     */
    fun isPagedMode(): Boolean = pagedMode == true

    /**
     * Capabilities from the server decide first: stateless gives STATELESS, anything else LEGACY.
     * Without them the session version decides: unparsable gives null, at least 2.24 gives
     * STATELESS, at least 1.96 gives LEGACY_FILTER, anything older gives LEGACY.
     */
    val listMode: ListMode?
        get() {
            val apiR = capabilities
            if (apiR != null) {
                return if (apiR.stateless) ListMode.STATELESS else ListMode.LEGACY
            }
            val v = ApiClient.session.version
            if (VersionComparator.parse(v) == null) return null
            if (VersionComparator.isAtLeast(v, "2.24")) {
                return ListMode.STATELESS
            }
            if (VersionComparator.isAtLeast(v, "1.96")) {
                return ListMode.LEGACY_FILTER
            }
            return ListMode.LEGACY
        }

    /** 服务端是否支持按添加时间排序，null 表示尚未确定 */
    val hasAddedTimeSupport: Boolean?
        get() {
            val apiR = capabilities
            if (apiR != null) {
                // With capabilities, both the added-time field and the added-time filter must be
                // supported.
                return apiR.addedTimeField && apiR.addedTimeFilter
            }
            val mode = listMode ?: return null
            // Without capabilities, STATELESS and LEGACY_FILTER count as supporting added time,
            // LEGACY does not, and an unknown mode gives null.
            return mode != ListMode.LEGACY
        }

    /**
     * Handles a finished load for a pending locate request: if the task is in the list, its row is
     * expanded and scrolled to, otherwise a dialog explains why not.
     */
    fun onLocateResult(generation: Long, query: TaskListQuery) {
        val req = locateRequest ?: return
        // The request is cleared before the match check, so it is used up even when the load turns
        // out to be for another query.
        locateRequest = null
        if (!req.matches(generation, query, currentKeyword)) return

        val entry = req.task
        val idx = indexOfTask(entry.id)
        if (idx != null) {
            // Leaves selection mode first so the located row shows expanded rather than as a
            // selection.
            exitSelectionMode()
            // The old expanded row is rebound as well, so its expansion is redrawn as closed.
            val pendingIdx = indexOfTask(pendingIndex)
            pendingIndex = entry.id
            if (pendingIdx != null) {
                recyclerViewAdapter.notifyItemChanged(pendingIdx)
            }
            recyclerViewAdapter.notifyItemChanged(idx)
            binding!!.recyclerView.scrollToPosition(idx)
            return
        }
        // 任务不在当前列表中时提示，存在筛选时提供清除筛选的选项
        val filtered = query.keyword.isNotEmpty() || currentKeyword != null
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(if (filtered) 2132017231 else 2132017232)
        // The dialog listener gets the generation, the request and a code: 0 for the positive
        // button, 1 for the neutral one.
        builder.setPositiveButton(2132018039, LocateDialogListener(generation, this, req, 0))
        if (filtered) {
            // The neutral button is added only when a filter is active.
            builder.setNeutralButton(2132017275, LocateDialogListener(generation, this, req, 1))
        }
        builder.setNegativeButton(android.R.string.cancel, null).show()
    }

    // endregion

    // region 选择与批量操作

    fun indexOfTask(taskId: Int?): Int? {
        // Paged mode looks the task up in the page cache, otherwise in the filtered local list;
        // both take a null id.
        if (isPagedMode()) {
            return pageTracker.indexOf(taskId)
        }
        return taskList.indexOf(taskId)
    }

    /** 按当前 Tab 和关键字筛选本地任务列表 */
    fun applyLocalFilter() {
        // In paged mode the server does the filtering, so only the action bar is updated.
        if (isPagedMode()) {
            updateActionBarState()
            return
        }
        val shared = TaskList.instance
        val tab = currentKeyword
        val filtered = shared.entries.toMutableList().filter { task ->
            task.name.contains(shared.keyword, ignoreCase = true) && when (tab) {
                "downloading" -> listOf("starting", "running", "stopping").contains(task.status) && !task.isFinished()
                "finished" -> task.isFinished()
                else -> true
            }
        }.toMutableList()
        val local = taskList
        // Replaces the shown list; TaskList.instance keeps the full list for the next filter run.
        local.entries = filtered
        if (selectionMode) {
            // Selected ids no longer in the filtered list are dropped; if the list ends up empty,
            // selection mode ends.
            selectedIds.retainAll(filtered.map { it.id }.toSet())
            if (local.entries.isEmpty()) {
                exitSelectionMode()
            } else {
                updateActionBarState()
            }
        }
        // Views are updated only while the fragment is visible.
        if (isVisible) {
            recyclerViewAdapter.notifyDataSetChanged()
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    /** 退出多选模式 */
    fun exitSelectionMode() {
        // While a batch action is in flight the selection is kept as it was sent;
        // onBatchActionFinished clears filterPending first.
        if (filterPending) return
        // The views are reset only when something was selected or selection mode was on.
        if (selectionMode || selectedIds.isNotEmpty() || selectionCount() != 0) {
            selectionMode = false
            selectedIds.clear()
            batchSelection.clear()
            updateActionBarState()
            recyclerViewAdapter.notifyDataSetChanged()
        }
    }

    /** 组装分页模式下批量操作的选择参数 */
    fun buildSelectionParams(): LinkedHashMap<String, Any?> {
        // Builds the parameters that describe the paged selection for a batch request.
        val selection = batchSelection
        val rawRule = selection.filterSnapshot
        // A selection that has a filter snapshot is sent as all filtered tasks minus the excluded
        // ids; otherwise it is sent as the explicit task ids.
        val targetAppendables: Map<String, Any?> = if (rawRule != null) {
            mapOf(
                "select_all_filtered" to true,
                "filter_snapshot" to rawRule,
                "excluded_task_ids" to selection.excluded.map { it.toString() }
            )
        } else {
            mapOf("task_ids" to selection.selected.map { it.toString() })
        }
        val snapshotWrapper = mapOf("filter_snapshot" to currentQuery().toFilterMap())
        val map = LinkedHashMap<String, Any?>(targetAppendables)
        // putAll replaces any filter_snapshot from the first map with the current query's filter
        // map, so the map sent always holds the filters in effect now.
        map.putAll(snapshotWrapper)
        return map
    }

    fun onNetworkChanged(isConnected: Boolean) {
        // Calls from other threads are reposted to the main handler, because the code below
        // touches views and fragment state.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { onNetworkChanged(isConnected) }
            return
        }
        if (isConnected) {
            // On reconnect all cached data is dropped and the spinner is shown; the title is
            // updated only while the fragment is attached.
            clearTaskCaches()
            binding?.swipeRefresh?.isRefreshing = true
            if (isAdded) {
                updateTitle()
            }
        }
        if (binding != null && isResumed) {
            // Reloads through loadSortPreference, which shows a toast if the client is still not
            // ready.
            loadSortPreference()
        }
    }

    fun clearTaskCaches() {
        // Resets all per-session state at once: the token and sortVersion bumps make every earlier
        // reply stale, and the paged mode, capabilities, page cache, selections and pending flags
        // all go back to their starting values.
        lastFetchToken++
        val shared = TaskList.instance
        shared.sortVersion++
        pendingRequest = null
        locateRequest = null
        restorePosition = 0
        pendingIndex = null
        val tracker = pageTracker
        tracker.generation++
        tracker.pages.clear()
        tracker.stale = false
        tracker.taskCount = 0
        pendingQuery = null
        pendingIds.clear()
        taskList.entries.clear()
        shared.entries.clear()
        // pagedMode and capabilities are cleared, so listMode falls back to the version and the
        // next reply decides the mode again.
        pagedMode = null
        cachedTasks = null
        capabilities = null
        batchSelection.clear()
        selectedIds.clear()
        selectionMode = false
        // A batch action left pending is released along with the rest of the state.
        filterPending = false
        // Views are only touched when the view and the adapter exist, since this also runs from
        // onNetworkChanged while no view is present.
        if (binding != null && ::recyclerViewAdapter.isInitialized) {
            recyclerViewAdapter.notifyDataSetChanged()
            if (isAdded) {
                updateActionBarState()
            }
        }
    }

    // endregion

    // region 标题与操作栏

    fun updateTitle() {
        // A local client gets a fixed title string; a remote one shows "<server name> (<status>)"
        // with an online or offline label.
        if (ApiClient.isLocal) {
            (activity as? AppCompatActivity)?.supportActionBar?.title = Strings.get(emptyArray(), 2132017544)
            return
        }
        val name = ServerList.current()?.name
        val statusText = if (ServerStore.isOnline()) {
            Strings.get(emptyArray(), 2132017757)
        } else {
            Strings.get(emptyArray(), 2132017758)
        }
        val titleText = "$name ($statusText)"
        (activity as? AppCompatActivity)?.supportActionBar?.title = titleText
    }

    /**
     * Counts the selected tasks. An inverted paged selection counts the tasks outside the excluded
     * set, never less than zero: 120 tasks with 5 excluded gives 115. Otherwise it is the size of
     * the explicit set.
     */
    fun selectionCount(): Int {
        if (isPagedMode()) {
            val rawTotal = pageTracker.taskCount
            val snapshot = batchSelection
            if (snapshot.isInverted) {
                val count = rawTotal - snapshot.excluded.size
                return if (count < 0) 0 else count
            }
            return snapshot.selected.size
        }
        return selectedIds.size
    }

    /**
     * Sends a batch action for the paged selection: tasks/delete when deleteFiles is true,
     * otherwise tasks/action, both with the api_v2 flag. filterPending is set here and cleared by
     * onBatchActionFinished.
     */
    fun dispatchBatchAction(
        action: String,
        deleteFiles: Boolean,
        selectionParams: LinkedHashMap<String, Any?>
    ) {
        // A second batch action is ignored while one is pending, and nothing happens with a client
        // that is not ready.
        if (filterPending) return
        val client = ApiClient
        if (!client.isReady()) return
        filterPending = true
        // The session generation is passed as the token; onBatchActionFinished clears the pending
        // flag only while it still matches.
        val token = client.session.generation
        updateActionBarState()

        // action is added to the selection parameters in the same JSON object.
        val params = JSONObject(selectionParams as Map<*, *>).put("action", action)

        if (deleteFiles) {
            val session = client.session.generation
            // Reads the static ver_min field of the result class by reflection; if it is a
            // non-blank String and the server reports a lower version, the request is not sent.
            val version = ApiResultTasksDelete::class.java.declaredFields
                .firstOrNull { it.name == "ver_min" }
                ?.let { it.isAccessible = true; it.get(ApiResultTasksDelete::class.java) }
            if (version is String && version.isNotBlank() && client.session.version.isNotBlank() &&
                !VersionComparator.isAtLeast(client.session.version, version)
            ) {
                val template = Template(Strings.get(emptyArray(), 2132017238))
                template.put("min_ver", version)
                // The version message ends the action at once through onBatchActionFinished, which
                // clears filterPending and shows the message.
                onBatchActionFinished(token, this, template.build())
                return
            }
            // Callbacks for deletion get code 0, and those for tasks/action below get code 1.
            client.request(
                "tasks/delete",
                params,
                BatchActionErrorCallback(client, session, token, this, 0),
                BatchActionCallback(client, session, token, this, token, 0),
                "api_v2",
                true
            )
            return
        }
        // Same minimum-version check as above, against ApiResultTasksActionV2.
        val session = client.session.generation
        val version = ApiResultTasksActionV2::class.java.declaredFields
            .firstOrNull { it.name == "ver_min" }
            ?.let { it.isAccessible = true; it.get(ApiResultTasksActionV2::class.java) }
        if (version is String && version.isNotBlank() && client.session.version.isNotBlank() &&
            !VersionComparator.isAtLeast(client.session.version, version)
        ) {
            val template = Template(Strings.get(emptyArray(), 2132017238))
            template.put("min_ver", version)
            onBatchActionFinished(token, this, template.build())
            return
        }
        client.request(
            "tasks/action",
            params,
            BatchActionErrorCallback(client, session, token, this, 1),
            BatchActionCallback(client, session, token, this, token, 1),
            "api_v2",
            true
        )
    }

    /** 非分页模式下已选中的任务 */
    fun selectedTasks(): ArrayList<Task> {
        // Keeps the order of the filtered local list, not the order in which the tasks were
        // selected.
        val selected = selectedIds
        return taskList.entries.filterTo(ArrayList()) { selected.contains(it.id) }
    }

    /** 根据多选状态切换底部操作栏与悬浮按钮 */
    fun updateActionBarState() {
        // Does nothing without a view; the menu is invalidated at the end, so menu items follow
        // the selection state too.
        val binding = binding ?: return
        val fab = binding.addTaskFab
        val bar = binding.selectionBar
        val swipe = binding.swipeRefresh

        if (selectionMode) {
            bar.visibility = View.VISIBLE
            fab.visibility = View.GONE
            val count = selectionCount()
            val total = if (isPagedMode()) pageTracker.taskCount else taskList.entries.size
            // The text is filled from the count and the total: the paged total is the server
            // count, the local total the filtered list size.
            binding.selectionCountText.text = Strings.get(arrayOf(count, total), 2132017898)
            // The bar's buttons are disabled while a batch action is pending, so a second one
            // cannot be started.
            binding.selectAllButton.isEnabled = !filterPending
            binding.startSelectedButton.isEnabled = !filterPending
            binding.stopSelectedButton.isEnabled = !filterPending
            // Swipe-to-refresh is off during selection so a reload cannot change the rows under
            // the selection.
            swipe.isEnabled = false
            swipe.isRefreshing = false
        } else {
            bar.visibility = View.GONE
            val client = ApiClient
            // Same rule as onViewCreated: a remote client that is not ready keeps the add button
            // invisible.
            fab.visibility = if (!client.isLocal && !client.isReady()) View.INVISIBLE else View.VISIBLE
            swipe.isEnabled = true
        }
        requireActivity().invalidateOptionsMenu()
    }

    // endregion

    // region Names the callbacks and the menu use

    fun refreshTasks() = refreshTaskList()

    /**
     * These one-line members forward to the methods above under the names callers use; each does
     * exactly what its target does.
     */
    fun reloadTasks() = refreshTaskList()

    /** Ends a locate request once its anchored page has loaded. */
    fun reloadTasks(generation: Long, query: TaskListQuery) = onLocateResult(generation, query)

    fun clearSelection() = exitSelectionMode()

    fun updateSelectionUi() = updateActionBarState()

    fun selectedCount(): Int = selectionCount()

    fun selectedTaskMap(): LinkedHashMap<String, Any?> = buildSelectionParams()

    /** Whether the list is paged on the server side, so selections go as a selection map. */
    fun isRemote(): Boolean = isPagedMode()

    fun addedTimeSortState(): Boolean? = hasAddedTimeSupport

    /** How many rows the list shows: every task of the paged query, or the filtered local list. */
    fun rowCount(): Int = if (isPagedMode()) pageTracker.taskCount else taskList.entries.size

    /** The task at a row, or null while its page is not loaded. */
    fun taskAtRow(position: Int): Task? =
        if (isPagedMode()) pageTracker.taskAt(position) else taskList.entries.getOrNull(position)

    /** Whether a task's row is expanded to show its actions. */
    fun isExpandedRow(taskId: Int): Boolean = pendingIndex == taskId

    /** Whether a task is part of the selection in selection mode. */
    fun isSelectedRow(taskId: Int): Boolean {
        // Outside selection mode no row shows as selected, even if ids are still stored.
        if (!selectionMode) return false
        if (isPagedMode()) {
            val selection = batchSelection
            // An inverted selection selects every task not excluded; otherwise only the explicit
            // ids are selected.
            return if (selection.isInverted) !selection.excluded.contains(taskId) else selection.selected.contains(taskId)
        }
        return selectedIds.contains(taskId)
    }

    /** Applies the tab's status filter that the tab listener has just set. */
    fun applyStatusFilter() = applyLocalFilter()

    /** Leaves selection mode and collapses the expanded row (selectedItem) when the tab changes. */
    fun resetList() {
        // Leaves selection mode and redraws every row, so the expanded row the tab listener
        // cleared is drawn closed.
        exitSelectionMode()
        if (binding != null && ::recyclerViewAdapter.isInitialized) {
            recyclerViewAdapter.notifyDataSetChanged()
        }
    }

    /** A paged list asks the server again for the new filter; a local list is filtered in place. */
    fun shouldReload(): Boolean = isPagedMode()

    fun reload() = refreshTaskList()

    fun reload(force: Boolean, seedIndex: Int?) = loadVisibleTasks(force, seedIndex)

    /** Refreshes the list: the paged list reloads its visible pages (from seedIndex when given). */
    fun refresh(force: Boolean, seedIndex: Int?) {
        // A paged list reloads its visible pages; a local list is fetched again as a whole.
        if (isPagedMode()) {
            loadVisibleTasks(force, seedIndex)
        } else {
            refreshTaskList()
        }
    }

    /** Refreshes the list after a native event; force drops the last request so it is sent again. */
    fun refreshList(force: Boolean) {
        // Clearing pendingRequest defeats the unchanged-query check in refreshTaskList, so the
        // same query is sent again.
        if (force) {
            pendingRequest = null
        }
        refreshTaskList()
    }

    fun refreshData() = refreshTaskList()

    /** Drops a pending locate and the selection before the keyword filter changes. */
    fun resetState() {
        locateRequest = null
        exitSelectionMode()
    }

    fun updateHeader() = updateTitle()

    fun updateTaskList() = applyLocalFilter()

    fun onTaskListLoaded(generation: Long, query: TaskListQuery) = onLocateResult(generation, query)

    fun resetActionMode() = exitSelectionMode()

    fun isQueryMode(): Boolean = isPagedMode()

    /** The query of the current tab and keyword; a cleared keyword filter empties the keyword first. */
    fun buildTaskListQuery(): TaskListQuery {
        // A cleared keyword filter empties the shared keyword as a side effect, before the query
        // is built from it.
        if (activeFilter == null) {
            TaskList.instance.keyword = ""
        }
        return currentQuery()
    }

    /** Starts locating locateRequest: the paged list asks for its page, a local list is fetched again. */
    fun applyLocate() {
        // The attempt count starts at zero for each new locate.
        locateAttempts = 0
        if (isPagedMode()) {
            // A paged list forces a load seeded at locateIndex, so the page holding the task is
            // fetched and locate_task_id goes with it.
            loadVisibleTasks(true, locateIndex)
            return
        }
        // A local list is fetched again even if the query has not changed, so the reply can finish
        // the locate.
        pendingRequest = null
        refreshTaskList()
    }

    /** Scrolls to the row at index and loads the pages around it. */
    fun scrollToTask(smooth: Boolean, index: Int) {
        val binding = binding ?: return
        // A smooth scroll animates; otherwise the row is placed at the top of the list.
        if (smooth) {
            binding.recyclerView.smoothScrollToPosition(index)
        } else {
            recyclerViewLayoutManager.scrollToPositionWithOffset(index, 0)
        }
        // The forced load seeded at the index fetches the pages around the target row.
        loadVisibleTasks(true, index)
    }

    /** Shows the rows of a merged page. */
    fun onTaskListUpdated() {
        val binding = binding ?: return
        // A successful merge hides any earlier error card and stops the spinner.
        binding.errorCard.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        recyclerViewAdapter.notifyDataSetChanged()
        updateActionBarState()
    }

    /** Runs a batch action on the selection; deleteFiles sends tasks/delete. */
    fun sendTaskAction(action: String, deleteFiles: Boolean, selectionParams: LinkedHashMap<String, Any?>) =
        dispatchBatchAction(action, deleteFiles, selectionParams)

    // endregion

    companion object {

        // Java callers reach the same checks under several names; each function below forwards to
        // one implementation further down.
        @JvmStatic
        fun isRequestCurrent(
            fragment: HomeFragment,
            token: Long,
            client: ApiClient,
            generation: Long,
            version: Long,
            query: TaskListQuery
        ): Boolean = isCurrentRequest(fragment, token, client, generation, version, query)

        @JvmStatic
        fun isQueryValid(
            fragment: HomeFragment,
            token: Long,
            client: ApiClient,
            generation: Long,
            version: Long,
            query: TaskListQuery
        ): Boolean = isCurrentRequest(fragment, token, client, generation, version, query)

        @JvmStatic
        fun isRequestCurrent(
            requestToken: Long,
            fragment: HomeFragment,
            client: ApiClient,
            pending: Pair<Long, TaskListQuery>,
            generation: Long
        ): Boolean = isCurrentPending(requestToken, fragment, client, pending, generation)

        @JvmStatic
        fun isLoadCurrent(
            requestToken: Long,
            fragment: HomeFragment,
            client: ApiClient,
            pending: Pair<Long, TaskListQuery>,
            generation: Long
        ): Boolean = isCurrentPending(requestToken, fragment, client, pending, generation)

        @JvmStatic
        fun showLoadError(
            fragment: HomeFragment,
            requestKey: Pair<Long, Int>,
            token: Long,
            client: ApiClient,
            pending: Pair<Long, TaskListQuery>,
            generation: Long,
            message: String
        ) = onPageLoadFailed(fragment, requestKey, token, client, pending, generation, message)

        @JvmStatic
        fun showRequestError(
            fragment: HomeFragment,
            requestKey: Pair<Long, Int>,
            token: Long,
            client: ApiClient,
            pending: Pair<Long, TaskListQuery>,
            generation: Long,
            message: String
        ) = onPageLoadFailed(fragment, requestKey, token, client, pending, generation, message)

        // Both names set the paged mode through setPagedMode.
        @JvmStatic
        fun setCapabilitiesActive(fragment: HomeFragment, paged: Boolean) = setPagedMode(fragment, paged)

        @JvmStatic
        fun continueTaskLoad(
            query: TaskListQuery,
            fragment: HomeFragment,
            onError: TaskListCallback,
            handle: JobHandle,
            client: ApiClient,
            job: TaskListJob,
            onSuccess: TaskListCallback,
            token: Long,
            generation: Long,
            version: Long
        ) = fetchTaskList(query, fragment, onError, handle, client, job, onSuccess, token, generation, version)

        /**
         * Goes on with a list load once the probe reply showed the server does not page. The
         * callbacks are the load's own, handed back through the reply handlers' interfaces.
         */
        @JvmStatic
        fun requestTasks(
            query: TaskListQuery,
            fragment: HomeFragment,
            onError: HomeResponseTask.ResultCallback,
            handle: JobHandle,
            client: ApiClient,
            job: HomeResponseTask.ErrorCallback,
            onSuccess: HomeResponseTask.ResultCallback,
            token: Long,
            generation: Long,
            version: Long
        ) = fetchTaskList(
            query, fragment, onError as TaskListCallback, handle, client, job as TaskListJob,
            onSuccess as TaskListCallback, token, generation, version
        )

        // Forwarded to requestTasksGet with the given params.
        @JvmStatic
        fun loadTasks(
            client: ApiClient,
            job: TaskListJob,
            handle: JobHandle,
            fragment: HomeFragment,
            query: TaskListQuery,
            onSuccess: TaskListCallback,
            token: Long,
            generation: Long,
            version: Long,
            params: JSONObject
        ) = requestTasksGet(client, job, handle, fragment, query, onSuccess, token, generation, version, params)

        /** Asks again for the whole list when a reply held only its first page. */
        @JvmStatic
        fun requestMoreTasks(
            client: ApiClient,
            job: HomeResponseTask.ErrorCallback,
            handle: JobHandle,
            fragment: HomeFragment,
            query: TaskListQuery,
            onSuccess: HomeResponseTask.ResultCallback,
            token: Long,
            generation: Long,
            version: Long,
            params: JSONObject
        ) = requestTasksGet(
            client, job as TaskListJob, handle, fragment, query, onSuccess as TaskListCallback, token, generation,
            version, params
        )

        @JvmStatic
        fun removeTasks(fragment: HomeFragment, list: List<Task>) = deleteCachedFiles(fragment, list)

        @JvmStatic
        fun showError(generation: Long, fragment: HomeFragment, message: String) =
            onBatchActionFinished(generation, fragment, message)

        @JvmStatic
        fun onRequestError(generation: Long, fragment: HomeFragment, message: String) =
            onBatchActionFinished(generation, fragment, message)

        @JvmStatic
        fun setActiveTask(fragment: HomeFragment, taskId: Int?) = toggleExpanded(fragment, taskId)

        @JvmStatic
        fun toggleTaskSelection(fragment: HomeFragment, taskId: Int) = toggleSelection(fragment, taskId)

        @JvmStatic
        fun setSortKey(fragment: HomeFragment, key: SortKey) = onSortKeySelected(fragment, key)

        @JvmStatic
        fun setSortOrder(fragment: HomeFragment, order: SortOrder) = onSortOrderSelected(fragment, order)

        @JvmStatic
        fun runAllTasksAction(fragment: HomeFragment, action: String) = sendTaskListAction(fragment, action)

        @JvmStatic
        fun runSelectedTasksAction(fragment: HomeFragment, action: String) = onBatchAction(fragment, action)

        /** 检查非分页请求的回调是否仍对应当前状态 */
        @JvmStatic
        fun isCurrentRequest(
            fragment: HomeFragment,
            token: Long,
            client: ApiClient,
            generation: Long,
            version: Long,
            query: TaskListQuery
        ): Boolean {
            // A non-paged reply is current only if its token, session, sort version and three-part
            // query all still match and the view is live and resumed. Bumping the token, the
            // session or sortVersion each makes an older reply fail.
            if (token == fragment.lastFetchToken && fragment.isAdded && fragment.binding != null &&
                fragment.isResumed && client.isCurrentSession(generation)
            ) {
                val entry = TaskList.instance
                if (version == entry.sortVersion &&
                    query == TaskListQuery(entry.keyword, entry.sortKey.value, entry.sortOrder.value)
                ) {
                    // The query is rebuilt without a status, the same way refreshTaskList builds
                    // it, so the two compare equal.
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun requestTasksGet(
            client: ApiClient,
            job: TaskListJob,
            handle: JobHandle,
            fragment: HomeFragment,
            query: TaskListQuery,
            onSuccess: TaskListCallback,
            token: Long,
            generation: Long,
            version: Long,
            params: JSONObject
        ) {
            // The session is captured now so the reply handlers can detect that the connection
            // changed while the request was out.
            val fetchSession = client.session.generation
            // Reflection reads ver_min from ApiResultTasksGet; a non-blank String above the
            // server's version fails the job with a message built from the min_ver template.
            val minVersion = ApiResultTasksGet::class.java.declaredFields
                .firstOrNull { it.name == "ver_min" }
                ?.let { it.isAccessible = true; it.get(ApiResultTasksGet::class.java) }
            if (minVersion is String && minVersion.isNotBlank() && client.session.version.isNotBlank() &&
                !VersionComparator.isAtLeast(client.session.version, minVersion)
            ) {
                val template = Template(Strings.get(emptyArray(), 2132017238))
                template.put("min_ver", minVersion)
                job.fail(template.build())
                return
            }
            // Sent on the "api" path with the final flag false. The error relay gets code 0, and
            // the success handler gets the job, the handle, the params and the callback for the
            // result.
            client.request(
                "tasks/get",
                params,
                ErrorRelay(client, fetchSession, job, 0),
                TasksGetCallback(
                    client, fetchSession, job, handle, job, fragment, params, query, onSuccess, token, client,
                    generation, version
                ),
                "api",
                false
            )
        }

        /** 非分页模式下按服务端接口能力选择请求方式 */
        @JvmStatic
        fun fetchTaskList(
            query: TaskListQuery,
            fragment: HomeFragment,
            onError: TaskListCallback,
            handle: JobHandle,
            client: ApiClient,
            job: TaskListJob,
            onSuccess: TaskListCallback,
            token: Long,
            generation: Long,
            version: Long
        ) {
            // Sorting by added time is refused before any request when the server is known not to
            // support it; null (unknown) still lets the request through.
            if (query.sortKey == "AddedTime" && fragment.hasAddedTimeSupport == false) {
                onError.deliver(Strings.get(emptyArray(), 2132017830))
                // The handle is finished here because no request will complete the job.
                handle.finish()
                return
            }
            when (fragment.listMode) {
                // An unknown mode fails the job with a message instead of guessing an endpoint.
                null -> job.fail(Strings.get(emptyArray(), 2132017236))
                ListMode.STATELESS -> requestTasksGet(
                    client, job, handle, fragment, query, onSuccess, token, generation, version,
                    JSONObject(if (fragment.pagedMode == null) query.toPagedMap(0, 50) else query.toLegacyMap())
                )
                // LEGACY sends tasks/get with no parameters.
                ListMode.LEGACY -> requestTasksGet(
                    client, job, handle, fragment, query, onSuccess, token, generation, version, JSONObject()
                )
                ListMode.LEGACY_FILTER -> {
                    // LEGACY_FILTER asks tasks/filter with an empty keyword; keyword and tab
                    // filtering then happen locally in applyLocalFilter.
                    val params = JSONObject().put("keyword", "")
                    val fetchSession = client.session.generation
                    // Same minimum-version check, against ApiResultTasksFilter.
                    val minVersion = ApiResultTasksFilter::class.java.declaredFields
                        .firstOrNull { it.name == "ver_min" }
                        ?.let { it.isAccessible = true; it.get(ApiResultTasksFilter::class.java) }
                    if (minVersion is String && minVersion.isNotBlank() && client.session.version.isNotBlank() &&
                        !VersionComparator.isAtLeast(client.session.version, minVersion)
                    ) {
                        val template = Template(Strings.get(emptyArray(), 2132017238))
                        template.put("min_ver", minVersion)
                        job.fail(template.build())
                        return
                    }
                    client.request(
                        "tasks/filter",
                        params,
                        ErrorRelay(client, fetchSession, job, 0),
                        TasksFilterCallback(
                            client, fetchSession, job, handle, job, query, client, token, fragment, generation,
                            version, onSuccess
                        ),
                        "api",
                        false
                    )
                }
            }
        }

        /** 删除远程任务在本地缓存的文件 */
        @JvmStatic
        fun deleteCachedFiles(fragment: HomeFragment, list: List<Task>) {
            // Only remote clients have cached copies; for a local client nothing is deleted.
            if (!ApiClient.isLocal) {
                for (task in list) {
                    // Tasks with a null or blank cache name are skipped.
                    val name = task.cacheName?.takeIf { !it.isBlank() }
                    if (name != null) {
                        // The cached file is removed under RemoteFiles in both the cache path and
                        // the documents path; deleteFileQuietly is called for each path.
                        FileCacheUtils.deleteFileQuietly(SystemDownload.getCachePath() + "/RemoteFiles" + "/" + name)
                        FileCacheUtils.deleteFileQuietly(SystemDownload.getDocumentsPath() + "/RemoteFiles" + "/" + name)
                    }
                }
            }
        }

        /** 进入多选模式，并选中给定任务 */
        @JvmStatic
        fun enterSelectionMode(fragment: HomeFragment, taskId: Int?) {
            // Entering is refused while a batch action is pending. Otherwise the expanded row
            // closes, both selections are cleared, and the given task becomes the only one
            // selected.
            if (fragment.filterPending) return
            fragment.pendingIndex = null
            fragment.selectionMode = true
            val selected = fragment.selectedIds
            selected.clear()
            val selection = fragment.batchSelection
            selection.clear()
            // In paged mode the task is toggled in whichever set the cleared selection uses, but
            // only if it is in the page cache.
            if (fragment.isPagedMode() && taskId != null && fragment.indexOfTask(taskId) != null) {
                val ids = if (selection.isInverted) selection.excluded else selection.selected
                if (!ids.add(taskId)) {
                    ids.remove(taskId)
                }
            }
            // The task is also added to selectedIds, but only if it is in the filtered local list.
            if (taskId != null && fragment.taskList.indexOf(taskId) != null) {
                selected.add(taskId)
            }
            fragment.updateActionBarState()
            fragment.recyclerViewAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun onPageLoadFailed(
            fragment: HomeFragment,
            requestKey: Pair<Long, Int>,
            token: Long,
            client: ApiClient,
            pending: Pair<Long, TaskListQuery>,
            generation: Long,
            message: String
        ) {
            // The key is removed before the currency check, so a later request for the same page
            // can be sent even when this failure is stale.
            fragment.pendingIds.remove(requestKey)
            // A stale failure shows nothing; a current one stops the spinner and shows the message
            // in the error card.
            if (!isCurrentPending(token, fragment, client, pending, generation)) {
                return
            }
            val binding = fragment.binding!!
            binding.swipeRefresh.isRefreshing = false
            binding.errorCard.visibility = View.VISIBLE
            binding.errorText.text = message
        }

        // Sends one action to every task through tasks/action on the "api" path; callbacks get
        // codes 2 and 3.
        @JvmStatic
        fun sendTaskListAction(fragment: HomeFragment, action: String) {
            val client = ApiClient
            if (client.isReady()) {
                val params = JSONObject()
                params.put("action", action)
                val session = client.session.generation
                val minVersion = ApiResultTaskListAction::class.java.declaredFields
                    .firstOrNull { it.name == "ver_min" }
                    ?.let { it.isAccessible = true; it.get(ApiResultTaskListAction::class.java) }
                // A server below ver_min gets the message in the error card, shown only while the
                // fragment is visible.
                if (minVersion is String && minVersion.isNotBlank() && client.session.version.isNotBlank() &&
                    !VersionComparator.isAtLeast(client.session.version, minVersion)
                ) {
                    val template = Template(Strings.get(emptyArray(), 2132017238))
                    template.put("min_ver", minVersion)
                    val message = template.build()
                    if (fragment.isVisible) {
                        val binding = fragment.binding!!
                        binding.swipeRefresh.isRefreshing = false
                        binding.errorCard.visibility = View.VISIBLE
                        binding.errorText.text = message
                    }
                    return
                }
                client.request(
                    "tasks/action",
                    params,
                    TaskActionCallback(client, session, fragment, 2),
                    TaskActionCallback(client, session, fragment, 3),
                    "api",
                    true
                )
                return
            }
            // Not ready: the user gets a toast and the spinner is stopped.
            Toast.makeText(fragment.activity, Strings.get(emptyArray(), 2132017193), Toast.LENGTH_LONG).show()
            fragment.binding!!.swipeRefresh.isRefreshing = false
        }

        @JvmStatic
        fun onSortKeySelected(fragment: HomeFragment, key: SortKey) {
            if (ApiClient.isReady()) {
                // Added-time sorting is refused with a toast when the server is known not to
                // support it.
                if (key == SortKey.AddedTime && fragment.hasAddedTimeSupport == false) {
                    Toast.makeText(fragment.activity, 2132017830, Toast.LENGTH_LONG).show()
                    return
                }
                val current = fragment.sortPreference
                val addedTimeSelected = current.addedTimeSelected
                // 首次选择添加时间排序时默认降序
                val order = if (key == SortKey.AddedTime && !addedTimeSelected) SortOrder.Descend else current.order
                // Once added time has been chosen the flag stays set, and applySortChange saves it
                // per server.
                val selected = addedTimeSelected || key == SortKey.AddedTime
                fragment.sortPreference = SortPreference(key, order, selected)
                val shared = TaskList.instance
                shared.sortKey = key
                shared.sortOrder = fragment.sortPreference.order
                // applySortChange saves the preference, empties the rows and fetches with the new
                // sort.
                fragment.applySortChange()
                return
            }
            Toast.makeText(fragment.activity, Strings.get(emptyArray(), 2132017193), Toast.LENGTH_LONG).show()
            fragment.binding!!.swipeRefresh.isRefreshing = false
        }

        @JvmStatic
        fun onSortOrderSelected(fragment: HomeFragment, order: SortOrder) {
            if (ApiClient.isReady()) {
                // The new order is set on the shared list, and applySortChange persists it and
                // reloads.
                TaskList.instance.sortOrder = order
                fragment.applySortChange()
                return
            }
            Toast.makeText(fragment.activity, Strings.get(emptyArray(), 2132017193), Toast.LENGTH_LONG).show()
            fragment.binding!!.swipeRefresh.isRefreshing = false
        }

        @JvmStatic
        fun onBatchAction(fragment: HomeFragment, action: String) {
            // The local list sends only tasks that are selected and can take the action; the paged
            // list goes through dispatchBatchAction with the selection map.
            if (!fragment.isPagedMode()) {
                val client = ApiClient
                if (!client.isReady()) {
                    Toast.makeText(fragment.activity, Strings.get(emptyArray(), 2132017193), Toast.LENGTH_LONG).show()
                    fragment.binding!!.swipeRefresh.isRefreshing = false
                    return
                }
                val selected = fragment.selectedTasks()
                // An empty selection gets a short toast and no request.
                if (selected.isEmpty()) {
                    Toast.makeText(fragment.activity, Strings.get(emptyArray(), 2132017906), Toast.LENGTH_SHORT).show()
                    return
                }
                // 只提交当前状态下可执行该操作的任务
                val targets = when (action) {
                    "start" -> selected.filter { it.canStart() }
                    "stop" -> selected.filter { it.canStop() }
                    else -> {
                        Log.d("HomeFragment", "Batch task action pending: $action")
                        return
                    }
                }
                // If no selected task can take the action, the toast names the action (start or
                // stop) and nothing is sent.
                if (targets.isEmpty()) {
                    val messageId = when (action) {
                        "start" -> 2132017904
                        "stop" -> 2132017905
                        else -> 2132017906
                    }
                    Toast.makeText(fragment.activity, Strings.get(emptyArray(), messageId), Toast.LENGTH_SHORT).show()
                    return
                }
                val ids = targets.map { it.id }
                val params = JSONObject()
                params.put("action", action)
                // Ids are sent as strings in task_ids.
                params.put("task_ids", JSONArray(ids.map { it.toString() }))
                val session = client.session.generation
                // Same minimum-version check, against ApiResultTasksActionV2; the message appears
                // as a toast only while visible.
                val minVersion = ApiResultTasksActionV2::class.java.declaredFields
                    .firstOrNull { it.name == "ver_min" }
                    ?.let { it.isAccessible = true; it.get(ApiResultTasksActionV2::class.java) }
                if (minVersion is String && minVersion.isNotBlank() && client.session.version.isNotBlank() &&
                    !VersionComparator.isAtLeast(client.session.version, minVersion)
                ) {
                    val template = Template(Strings.get(emptyArray(), 2132017238))
                    template.put("min_ver", minVersion)
                    val message = template.build()
                    if (fragment.isVisible) {
                        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                    }
                    return
                }
                // Sent on "api_v2"; callbacks get codes 4 and 5.
                client.request(
                    "tasks/action",
                    params,
                    TaskActionCallback(client, session, fragment, 4),
                    TaskActionCallback(client, session, fragment, 5),
                    "api_v2",
                    true
                )
                return
            }
            // The paged path sends a request only if at least one task is selected.
            if (fragment.selectionCount() > 0) {
                fragment.dispatchBatchAction(action, false, fragment.buildSelectionParams())
            }
        }

        // Sends one action for one task to task/action on the "api" path after the
        // ApiResultTaskAction version check; callbacks get codes 0 and 1.
        @JvmStatic
        fun sendTaskAction(fragment: HomeFragment, taskId: Int, action: String) {
            val params = JSONObject()
            params.put("task_id", taskId.toString())
            params.put("action", action)
            val client = ApiClient
            val session = client.session.generation
            val minVersion = ApiResultTaskAction::class.java.declaredFields
                .firstOrNull { it.name == "ver_min" }
                ?.let { it.isAccessible = true; it.get(ApiResultTaskAction::class.java) }
            if (minVersion is String && minVersion.isNotBlank() && client.session.version.isNotBlank() &&
                !VersionComparator.isAtLeast(client.session.version, minVersion)
            ) {
                // A server below ver_min gets a toast, shown only while visible, and no request.
                val template = Template(Strings.get(emptyArray(), 2132017238))
                template.put("min_ver", minVersion)
                val message = template.build()
                if (fragment.isVisible) {
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                }
                return
            }
            client.request(
                "task/action",
                params,
                TaskActionCallback(client, session, fragment, 0),
                TaskActionCallback(client, session, fragment, 1),
                "api",
                true
            )
        }

        /** 展开或收起任务 */
        @JvmStatic
        fun toggleExpanded(fragment: HomeFragment, taskId: Int?) {
            // Both the old and the new row are rebound; notifyItemChanged rebinds on the next
            // layout pass, by which time pendingIndex has been updated below.
            val previous = fragment.indexOfTask(fragment.pendingIndex)
            if (previous != null) {
                fragment.recyclerViewAdapter.notifyItemChanged(previous)
            }
            val current = fragment.indexOfTask(taskId)
            if (current != null) {
                fragment.recyclerViewAdapter.notifyItemChanged(current)
            }
            // Choosing the expanded task again closes it; otherwise the chosen task is expanded.
            if (fragment.pendingIndex == taskId) {
                fragment.pendingIndex = null
                return
            }
            fragment.pendingIndex = taskId
        }

        @JvmStatic
        fun onBatchActionFinished(generation: Long, fragment: HomeFragment, message: String) {
            // Only a reply for the current session clears the pending flag; a late reply from an
            // older session changes nothing.
            if (ApiClient.isCurrentSession(generation)) {
                fragment.filterPending = false
                // The bar and the toast appear only while the view exists; the flag is cleared
                // either way.
                if (fragment.binding != null) {
                    fragment.updateActionBarState()
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                }
            }
        }

        @JvmStatic
        fun toggleSelection(fragment: HomeFragment, taskId: Int) {
            // Toggling is ignored while a batch action is pending.
            if (fragment.filterPending) return
            if (fragment.isPagedMode()) {
                val selection = fragment.batchSelection
                // Toggling adds a task to the active set, or removes it if it is already there;
                // for an inverted selection the active set is the excluded one, so toggling
                // unselects it.
                val ids = if (selection.isInverted) selection.excluded else selection.selected
                if (!ids.add(taskId)) {
                    ids.remove(taskId)
                }
                fragment.updateActionBarState()
                // Only the toggled row is redrawn, if it is in the list.
                val index = fragment.indexOfTask(taskId)
                if (index != null) {
                    fragment.recyclerViewAdapter.notifyItemChanged(index)
                }
            } else {
                val selected = fragment.selectedIds
                if (!selected.add(taskId)) {
                    selected.remove(taskId)
                }
                fragment.updateActionBarState()
                val index = fragment.taskList.indexOf(taskId)
                if (index != null) {
                    fragment.recyclerViewAdapter.notifyItemChanged(index)
                }
            }
        }

        @JvmStatic
        fun setPagedMode(fragment: HomeFragment, paged: Boolean) {
            // Both the paged flag and its mirror cachedTasks are set; every row is redrawn only
            // when the mode actually changes and the views exist.
            val wasPaged = fragment.isPagedMode()
            fragment.pagedMode = paged
            fragment.cachedTasks = paged
            if (wasPaged != fragment.isPagedMode() && fragment.binding != null &&
                fragment::recyclerViewAdapter.isInitialized
            ) {
                fragment.recyclerViewAdapter.notifyDataSetChanged()
            }
        }

        /** 检查分页请求的回调是否仍对应当前查询与分页代际 */
        @JvmStatic
        fun isCurrentPending(
            requestToken: Long,
            fragment: HomeFragment,
            client: ApiClient,
            pending: Pair<Long, TaskListQuery>,
            generation: Long
        ): Boolean {
            // A page reply is current only while its token is still current, the view is resumed,
            // the session and recorded pendingQuery still match, the current query still equals
            // the request's, and the cache generation is unchanged.
            if (requestToken == fragment.lastFetchToken &&
                fragment.binding != null &&
                fragment.isResumed &&
                client.isCurrentSession(pending.first) &&
                fragment.pendingQuery == pending
            ) {
                // Rebuilding the query catches a tab or keyword change made after pendingQuery was
                // recorded.
                val query = fragment.currentQuery()
                if (pending.second == query && fragment.pageTracker.generation == generation) {
                    return true
                }
            }
            return false
        }
    }
}
