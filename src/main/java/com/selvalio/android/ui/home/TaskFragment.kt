/*
 * Shows one task as tabbed pages, a ViewPager2 fed by TaskPagerAdapter and tied to a TabLayout
 * through TabLayoutMediator, and sends action and delete requests for that task through
 * RepeaterApi. taskId and taskType come from the fragment arguments in onViewCreated, and both
 * request methods return at once while taskId is 0. refreshTask is posted on mainHandler in
 * onResume and removed in onPause. Before sending, each request method reads a static ver_min from
 * its result class by reflection and stops with a toast when the known server version is older.
 */
package com.selvalio.android.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.settings.RepeaterApi
import app.home.callbacks.ApiResultCallback
import app.home.callbacks.TabSelectionListener
import app.home.callbacks.ApiResponseHandler3 as TaskActionResultHandler
import app.home.callbacks.TaskPagerAdapter
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import app.databinding.TabPagerBinding as Zk
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.connection.DispatchRunnable as ConnectionRunnable
import app.media.FragmentMenuProvider
import app.models.ApiResultTaskAction
import app.models.ApiResultTaskDelete
import app.models.NativeState
import app.models.TaskList
import org.json.JSONException
import org.json.JSONObject
import versions.VersionComparator
import app.ads.StringResolver
import tabs.TaskTabStrategy
import app.subtitle.SharedUtils
import java.lang.reflect.Field

/**
 * onCreate registers the fragment with NativeState.peerListeners, passing itself as both owner and
 * listener.
 */
class TaskFragment : Fragment() {

    private lateinit var menuProvider: FragmentMenuProvider
    /**
     * Zero means no task; onViewCreated falls back to it when the argument is absent.
     */
    @JvmField var taskId: Int = 0
    private var taskType: String = ""

    private lateinit var pageViewAdapter: TaskPagerAdapter
    lateinit var mainHandler: Handler
    private var binding: Zk? = null
    /**
     * Holds 1000 ms.
     */
    @JvmField val refreshInterval: Long = 1000
    /**
     * Posted on mainHandler in onResume and removed in onPause.
     */
    private val refreshTask = ConnectionRunnable(25, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mainHandler is lateinit and must be set here, before onResume posts to it or onPause
        // removes from it.
        mainHandler = Handler(Looper.getMainLooper())
        NativeState.peerListeners.observe(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mainActivity = activity as AppCompatActivity
        mainActivity.supportActionBar?.show()
        val inflated = inflater.inflate(R.layout.task_screen, container, false)
        val tabListener = ViewBindings.findChildViewById<TabLayout>(inflated, R.id.task_tab_layout)
            ?: throw missingViewError(inflated, R.id.task_tab_layout)
        val pagerView = ViewBindings.findChildViewById<ViewPager2>(inflated, R.id.task_pager)
            ?: throw missingViewError(inflated, R.id.task_pager)

        val root = inflated as ConstraintLayout
        // The binding takes the root, the tab layout, the pager and the number 15.
        binding = Zk(
            root,
            tabListener,
            pagerView,
            15
        )
        return root
    }

    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding!! in onViewCreated or elsewhere would throw, so binding use must
        // stay between onCreateView and onDestroyView.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Removing here stops refreshTask from running while the fragment is not resumed.
        mainHandler.removeCallbacks(refreshTask)
    }

    override fun onResume() {
        super.onResume()

        val mainActivity = activity as MainActivity
        mainActivity.adsAllowed = true
        mainActivity.updateAdViews()

        // post runs refreshTask on the main thread as soon as the looper reaches it.
        mainHandler.post(refreshTask)

        (activity as MainActivity).analytics().logEvent(
            "screen_view",
            SharedUtils.screenBundle("screen_name", "Task").apply {
                // screen_class is "Local" while RepeaterApi.usingDefaultKey is true and "Remote"
                // otherwise.
                putString("screen_class", if (RepeaterApi.usingDefaultKey) "Local" else "Remote")
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        menuProvider = FragmentMenuProvider(3, this)
        val menuHost = requireActivity()
        menuHost.removeMenuProvider(menuProvider)
        val menuHostLifecycle = requireActivity()
        menuHostLifecycle.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Bundle.getInt already returns 0 for a missing key, and a null bundle also falls back to
        // 0, which disables both request methods.
        taskId = arguments?.getInt("taskId") ?: 0
        taskType = arguments?.getString("taskType") ?: ""

        (binding!!.D as TabLayout).addOnTabSelectedListener(
            TabSelectionListener()
        )
        (binding!!.E as ViewPager2).offscreenPageLimit = 2

        pageViewAdapter = TaskPagerAdapter(this)
        (binding!!.E as ViewPager2).adapter = pageViewAdapter

        // The pager's adapter is set above because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        TabLayoutMediator(
            binding!!.D as TabLayout,
            binding!!.E as ViewPager2,
            TaskTabStrategy(28, this)
        ).attach()

        // The action bar title is set only when findTask returns a task for this id.
        TaskList.EMPTY.findTask(taskId)?.let { task ->
            (activity as? AppCompatActivity)?.supportActionBar?.title = task.taskName
        }
    }

    /**
     * Sends the given action for this task to "task/action", with task_id as a string. It passes
     * two ApiResultCallback objects that differ only in their last argument, 0 and 1.
     */
    fun sendTaskAction(action: String) {
        if (taskId == 0) {
            return
        }
        val payload = JSONObject().apply {
            put("task_id", taskId.toString())
            put("action", action)
        }

        val repeaterApi = RepeaterApi
        val sessionKey = repeaterApi.session.id
        // The server must be at least the version named by the result type's ver_min field.
        val field: Field? = ApiResultTaskAction::class.java.declaredFields.firstOrNull { it.name == "ver_min" }
        if (field != null) {
            val minVersion = SharedUtils.staticFieldValue(field, true, ApiResultTaskAction::class.java)
            if (minVersion is String) {
                // A blank ver_min or a blank server version skips the check. With server "1.2" and
                // ver_min "1.5", isAtLeast is false, so a toast is shown and nothing is sent.
                if (!minVersion.isBlank() && !repeaterApi.session.serverVersion.isBlank() &&
                    !VersionComparator.isAtLeast(repeaterApi.session.serverVersion, minVersion)
                ) {
                    val message = SharedUtils.replaceParam(
                        StringResolver.format(arrayOf<Any>(), R.string.server_version_too_old),
                        "min_ver",
                        minVersion
                    )
                    // The toast is shown only while the fragment is added, but the request is
                    // skipped either way.
                    if (isAdded) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                    return
                }
            }
        }
        repeaterApi.request(
            "task/action",
            payload,
            ApiResultCallback(
                repeaterApi,
                sessionKey,
                this@TaskFragment,
                0
            ),
            ApiResultCallback(
                repeaterApi,
                sessionKey,
                this@TaskFragment,
                1
            ),
            "api",
            true
        )
    }


    /**
     * Follows sendTaskAction, but posts to "task/delete" and checks ver_min on
     * ApiResultTaskDelete. Its first callback is ApiResultCallback with 6, and its second is a
     * TaskActionResultHandler that also receives the action string.
     */
    fun deleteTask(action: String) {
        if (taskId == 0) {
            return
        }
        val payload = JSONObject().apply {
            put("task_id", taskId.toString())
            put("action", action)
        }
        val repeaterApi = RepeaterApi
        val sessionKey = repeaterApi.session.id
        // The server must be at least the version named by the result type's ver_min field.
        val field: Field? = ApiResultTaskDelete::class.java.declaredFields.firstOrNull { it.name == "ver_min" }
        if (field != null) {
            val minVersion = SharedUtils.staticFieldValue(field, true, ApiResultTaskDelete::class.java)
            if (minVersion is String) {
                if (!minVersion.isBlank() && !repeaterApi.session.serverVersion.isBlank() &&
                    !VersionComparator.isAtLeast(repeaterApi.session.serverVersion, minVersion)
                ) {
                    val message = SharedUtils.replaceParam(
                        StringResolver.format(arrayOf<Any>(), R.string.server_version_too_old),
                        "min_ver",
                        minVersion
                    )
                    if (isAdded) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                    return
                }
            }
        }
        repeaterApi.request(
            "task/delete",
            payload,
            ApiResultCallback(
                repeaterApi,
                sessionKey,
                this@TaskFragment,
                6
            ),
            TaskActionResultHandler(
                repeaterApi,
                sessionKey,
                this@TaskFragment,
                action,
                1
            ),
            "api",
            true
        )
    }
}
