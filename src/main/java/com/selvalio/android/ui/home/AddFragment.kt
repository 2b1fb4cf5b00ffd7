/*
 * Hosts the add-task screen, a TabLayout linked to a ViewPager2 whose pages come from
 * TaskPagerAdapter. onCreate takes a link handed over through NativeState.shared.serverHost, or
 * else from a torrentLink argument. An http, https or ftp link sets pendingLinkOpen, which
 * onViewCreated turns into one DispatchRunnable posted to the main looper once the pager is
 * attached. submitNewTask resets the shared settings and compares the server session version with
 * a minimum read by reflection from ApiResultConfigNewTaskGet. It then either shows a toast and
 * notifies task listeners, or sends the config/new_task/get request.
 */
package com.selvalio.android.ui.home

import app.util.StringResources
import app.dispatch.DispatchRunnable
import tabs.TaskTabStrategy as TabAttachListener
import app.ads.StringResolver
import app.settings.RepeaterApi
import versions.VersionComparator
import androidx.viewbinding.ViewBindings
import app.models.ApiResultConfigNewTaskGet
import app.models.NativeState
import app.home.callbacks.AddResponseHandler
import app.home.callbacks.ApiResponseHandler3 as ApiResponseHandler
import app.home.callbacks.EventSender
import app.home.callbacks.TabListener
import app.home.callbacks.TaskPagerAdapter
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import app.databinding.TabPagerBinding as Fd
import com.google.android.material.tabs.TabLayout
import kotlin.text.isBlank
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import org.json.JSONException
import org.json.JSONObject

class AddFragment : Fragment() {
    /**
     * Assigned in onViewCreated; touching it earlier throws.
     */
    private lateinit var pageViewAdapter: TaskPagerAdapter
    /**
     * Holds the handed-over link whatever its scheme, or a non-blank argument; it stays null when
     * neither is present.
     */
    var torrentLink: String? = null
    private var pendingLinkOpen: Boolean = false
    @JvmField var binding: Fd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchIntent = NativeState.shared
        launchIntent.fileListeners.register(this, this)
        val startupUrl = launchIntent.serverHost
        torrentLink = startupUrl
        // Clearing serverHost consumes the link, so a later AddFragment does not pick it up again.
        launchIntent.serverHost = null
        if (startupUrl != null) {
            val uri = Uri.parse(startupUrl).normalizeScheme()
            // normalizeScheme lowercases the scheme, so "HTTP" also matches. Any other scheme
            // leaves pendingLinkOpen false and only torrentLink set.
            if (uri.getScheme() == "http" || uri.getScheme() == "https" || uri.getScheme() == "ftp") {
                pendingLinkOpen = true
                return
            }
        } else {
            // The argument is consulted only when NativeState held no link; a blank or missing
            // argument leaves torrentLink null.
            val tempUrl = this.arguments?.getString("torrentLink") ?: ""
            if (!tempUrl.isBlank()) {
                torrentLink = tempUrl
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child must exist, or creation stops with a NullPointerException naming a
        // resource.
        val root = inflater.inflate(2131558472, container, false)
        val id_tab_layout = ViewBindings.findChildViewById<TabLayout>(root, R.id.task_tab_layout)
        if (id_tab_layout == null) {
            val missingId = root.getResources().getResourceName(2131361978)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val id_pager = ViewBindings.findChildViewById<ViewPager2>(root, 2131362009)
            if (id_pager == null) {
                val missingId = root.getResources().getResourceName(2131362009)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            } else {
                val layout = root as ConstraintLayout
                val binding = Fd(layout, id_tab_layout, id_pager)
                this.binding = binding
                return layout
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        (this.activity as MainActivity).disableAds()
        val analytics = (this.activity as MainActivity).firebaseAnalytics
        val bundle = StringResources.bundleOf("screen_name", "TaskAdd")
        bundle.putString("screen_class", if (RepeaterApi.shared.usingDefaultKey) "Local" else "Remote")
        analytics.logEvent("screen_view", bundle)
    }

    /**
     * The adapter must be set on the pager before TabLayoutMediator.attach, which throws when the
     * pager has no adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.binding!!.D as TabLayout).addOnTabSelectedListener(TabListener(0, view))
        val adapter = TaskPagerAdapter(this)
        adapter.fragment = this
        this.pageViewAdapter = adapter
        (this.binding!!.E as ViewPager2).setAdapter(this.pageViewAdapter)
        TabMediator(this.binding!!.D as TabLayout, this.binding!!.E as ViewPager2, TabAttachListener(26, this)).attach()
        if (this.pendingLinkOpen) {
            val mainLooper = Looper.getMainLooper()
            // Posting runs the link handling after this setup has returned. Clearing the flag
            // stops a recreated view of the same fragment from posting it again.
            Handler(mainLooper).post(DispatchRunnable(21, this))
            this.pendingLinkOpen = false
        }
    }

    fun submitNewTask(taskType: String) {
        val state = NativeState.shared
        // The shared settings are replaced with a fresh ApiResultConfigNewTaskGet(0) before any
        // check runs.
        state.settings = ApiResultConfigNewTaskGet(0)
        val json = JSONObject()
        json.put("task_type", taskType)
        val serverType = NativeState.getServerType()
        val server = RepeaterApi.shared
        val sessionId = server.session.id
        // The minimum version comes from the declared field ver_min. A missing field, a non-string
        // value, a blank value or a blank session version skips the check and goes straight to the
        // request.
        val fieldReflect = ApiResultConfigNewTaskGet::class.java.getDeclaredFields().find { it.name == "ver_min" }
        if (fieldReflect != null) {
            val value = StringResources.readField(fieldReflect, true, ApiResultConfigNewTaskGet::class.java)
            val extractedVersion: String? = value as? String
            if (extractedVersion != null && !extractedVersion.isBlank() && !server.session.version.isBlank()) {
                val isValidVersion = VersionComparator.isAtLeast(server.session.version, extractedVersion)
                if (!isValidVersion) {
                    val localExtractedVersion: String = extractedVersion
                    val errorFormat = StringResolver.getString(arrayOf<Any>(), 2132017238)
                    // The min_ver placeholder in the error text is replaced with the required
                    // version, which is shown as a long toast (1).
                    val andCapture = StringResources.replacePlaceholder(errorFormat, "min_ver", localExtractedVersion)
                    // The toast, the reset and the EventSender dispatch happen only while the
                    // fragment is attached, but the return below skips the request either way.
                    if (this.isAdded()) {
                        Toast.makeText(this.getActivity(), andCapture, 1).show()
                        val resetState = NativeState.shared
                        resetState.settings = ApiResultConfigNewTaskGet(0)
                        resetState.taskListeners.dispatch(EventSender(0, serverType))
                    }
                    return
                }
            }
        }
        // The session id and serverType captured before sending are passed to both response
        // handlers.
        server.request("config/new_task/get", json, ApiResponseHandler(server, sessionId, this, serverType, 0), AddResponseHandler(sessionId, server, this, serverType, serverType), "api", true)
    }
}
