package com.selvalio.android.ui.rssfeeds

import app.util.StringResources
import app.dispatch.ActionClickListener
import app.databinding.ActivityRssFeedsBinding as FragmentRssFeedsBinding
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx.Icon as IconType
import versions.VersionComparator
import app.models.ApiResultRssFeedsGet
import app.models.ApiResultRssFeedsSort
import app.models.FeedList
import app.models.RssSortKey
import app.models.SortOrder2
import androidx.recyclerview.widget.DividerItemDecoration
import tasks.DispatchRunnable
import app.rssfeeds.RssFeedListAdapter
import app.rssfeeds.FeedResponseCallback as RssRequestCallback
import app.settings.RepeaterApi
import app.media.FragmentMenuProvider
import app.ads.StringResolver
import app.ui.AdUnitRegistry
import kotlin.text.isEmpty
import com.mikepenz.iconics.IconicsDrawable as IconDrawable
import androidx.fragment.app.Fragment
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import androidx.core.graphics.drawable.DrawableCompat
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import org.json.JSONObject

/**
 * RssFeedsFragment:
 * View main RSS Feeds list.
 * Feeds retrieved and held in FeedList.feeds.
 */
class RssFeedsFragment : Fragment() {
    private lateinit var menuProvider: FragmentMenuProvider

    //region ViewModel and associated stuff
    lateinit var recyclerViewAdapter: RssFeedListAdapter
    private lateinit var recyclerViewLayoutManager : LinearLayoutManager

    private var _binding: FragmentRssFeedsBinding? = null
    // Only valid between onCreateView and onDestroyView.
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Show back button on ActionBar, provided by the host Activity.
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        _binding = FragmentRssFeedsBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws. Callbacks that may arrive late check isAdded before
        // touching it.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending refresh while paused. onResume posts it again, so at most one cycle
        // is queued per resume.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).adsAllowed = true
        (activity as MainActivity).updateAdViews()

        mainHandler.post(refreshRunnable)

        activity.let { act ->
            val fbAnal = (act as MainActivity).firebaseAnalytics
            val bundle = Bundle().apply {

                putString(FirebaseAnalytics.Param.SCREEN_NAME, "RssFeeds")
                val x = RepeaterApi.shared

                // Pick from local or remote.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                    if (x.usingDefaultKey) "Local"
                    else "Remote")
            }
            fbAnal.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        // If ready: request data, show loading page.
        val p = RepeaterApi.shared
        // Nothing is requested while the repeater is not ready, and the spinner stays hidden in
        // that case.
        if (p.isReady()) {
            requestFeeds()
            binding.swipeRefresh.isRefreshing = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Menu event input.
        menuProvider = FragmentMenuProvider(6, this)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Set ActionBar title.
        (activity as? AppCompatActivity)?.let {
            // Falls back to an empty title when JniHelper has no activity.
            it.supportActionBar?.title =
                JniHelper.shared.activity?.getString(R.string.rssfeeds_actionbartitle, *arrayOf<Any>()) ?: ""
        }

        // Feeds list.
        recyclerViewLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerViewAdapter = RssFeedListAdapter(this)

        binding.rvItemslist.also {
            // The list size changes with every reply, so it is not declared fixed.
            it.setHasFixedSize(false)
            it.layoutManager = recyclerViewLayoutManager
            it.adapter = recyclerViewAdapter
        }

        // Separator between feed list items.
        binding.rvItemslist.addItemDecoration(
            DividerItemDecoration(binding.rvItemslist.context, DividerItemDecoration.VERTICAL)
        )

        // Set up swipe-to-refresh.
        binding.swipeRefresh.setOnRefreshListener {
            requestFeeds()
        }

        // Compose a white plus sign icon for the FAB.
        binding.fabPlusIcon.let {
            it.setImageDrawable(
                IconDrawable(requireContext(), IconType.gmf_add).apply {
                    // Invalidation is off while the icon is styled. It is then turned back on and
                    // invalidated, so the final state gets drawn.
                    invalidationEnabled = false
                    invalidateSelf()
                    DrawableCompat.setTint(this, -1)
                    AdUnitRegistry.setSize(this, 24)
                    invalidationEnabled = true
                    invalidateSelf()
                    invalidateSelf()
                }
            )

            it.setOnClickListener(ActionClickListener(12, this))
        }

        // Hide the empty-list card until it is needed.
        binding.cardEmptyList.visibility = View.GONE
    }
    //endregion

    //region SELECTED ITEM Bookkeeping
    @JvmField var feedId: Int? = null
    //endregion

    //region Retriever
    @JvmField val sortState = FeedList()

    /**
     * Created in onCreate, which always runs before the onResume and onPause calls that use it.
     */
    lateinit var mainHandler: Handler
    @JvmField val retryDelayMs = 1000L
    private val refreshRunnable = DispatchRunnable(3, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the main looper, so posted runnables run on the UI thread where the binding can be
        // touched.
        mainHandler = Handler(Looper.getMainLooper())
    }
    //endregion

    companion object {
        // The feed list menu's sort choices call the two handlers below under these names.
        @JvmStatic
        fun setSortOrder(fragment: RssFeedsFragment, sortOrder: SortOrder2) = fragment.onKeySelected(sortOrder)

        @JvmStatic
        fun setSortKey(fragment: RssFeedsFragment, sortKey: RssSortKey) = fragment.onOrderSelected(sortKey)
    }

    //region Be our own Event Listener
    private fun onKeySelected(sortOrder: SortOrder2) {
        if (RepeaterApi.shared.isReady()) {
            // The new order goes on the shared FeedList, and requestSortedFeeds reads it from
            // there. When the repeater is unavailable, the order is left unchanged.
            FeedList.shared.sortOrder = sortOrder
            requestSortedFeeds()
        }
        else {
            Toast.makeText(
                activity,
                JniHelper.shared.activity?.getString(R.string.msg_repeater_unavailable, *arrayOf<Any>()) ?: "",
                Toast.LENGTH_LONG
            ).show()

            // Reset Progress Spinner visibility.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * onOrderSelected:
     * Topic click event selection, sort order and key.  Commanded via menu drop-down.
     *  - [sortKey] = sort settings selection chosen by user
     */
    private fun onOrderSelected(sortKey: RssSortKey) {
        if (RepeaterApi.shared.isReady()) {
            // Same rule as onKeySelected: the key is stored only when a request can actually be
            // sent.
            FeedList.shared.sortKey = sortKey
            requestSortedFeeds()
        }
        else {
            Toast.makeText(
                activity,
                JniHelper.shared.activity?.getString(R.string.msg_repeater_unavailable, *arrayOf<Any>()) ?: "",
                Toast.LENGTH_LONG
            ).show()

            // Reset Progress Spinner visibility.
            binding.swipeRefresh.isRefreshing = false
        }
    }
    //endregion

    //region UI Updates and Repeater API interaction
    /**
     * toggleSelection:
     * Register a feed as Current Selection, or change selection to something else if clicking something else, or deselect if re-clicking the selected feed.
     */
    fun toggleSelection(
        itemId: Int?
    ) {
        // Refresh what used to be selected.
        sortState.findFeedIndex(feedId)?.let {
            // Both the old and the new row are redrawn. A null index, meaning the id is not in the
            // list, is skipped.
            recyclerViewAdapter.refreshItem(it)
        }

        // Select and refresh this one.
        sortState.findFeedIndex(itemId)?.let {
            recyclerViewAdapter.refreshItem(it)
        }

        // Toggle selection as given.
        if (feedId == itemId) {
            feedId = null
        }
        else {
            feedId = itemId
        }
    }

    /**
     * requestSortedFeeds:
     * Fire off a request to the Repeater API to get a Feed list in the current sort configuation.
     */
    private fun requestSortedFeeds() {
        // Sends the current order and key labels, as in {"order": <order label>, "key": <key
        // label>}.
        val apiargs = JSONObject().apply {
            val sortOrder = FeedList.shared.sortOrder
            val sortKey = FeedList.shared.sortKey

            this.put("order", sortOrder.label)
            this.put("key", sortKey.label)
        }

        val p = RepeaterApi.shared
        val sessId = p.session.sessionId

        // Check server version compatibility.
        val verMinField = ApiResultRssFeedsSort::class.java.declaredFields.find { it.name == "ver_min" }
        if (verMinField != null) {
            when(val verMin = StringResources.readField(verMinField, true, ApiResultRssFeedsSort::class.java)) {
                is String -> {
                    // The request is blocked only when both versions are non-empty and the server
                    // version is below ver_min. An unknown server version passes.
                    if (!verMin.isEmpty() &&
                        !p.session.serverVersion.isEmpty() &&
                        !VersionComparator.isAtLeast(p.session.serverVersion, verMin)
                    ) {
                        val msgvar = StringResolver.resolve(arrayOf(), R.string.old_version_not_supported)
                        // Puts the required version into the message's min_ver placeholder. For
                        // example, a ver_min of "2.0" shows 2.0 in the empty-list card.
                        val msg = StringResources.replacePlaceholder(msgvar, "min_ver", verMin)

                        // Our Fragment view could be destroyed.
                        if (isAdded) {
                            binding.swipeRefresh.isRefreshing = false
                            binding.cardEmptyList.visibility = View.VISIBLE
                            binding.txtEmptyListSubtitle.text = msg
                        }
                        return
                    }
                }
            }
        }

        // The session id is read when the request is built, and both callbacks receive that same
        // value.
        p.enqueueRequest(
            "rss_feeds/sort",
            apiargs,
            RssRequestCallback(p, sessId, this, 0),
            RssRequestCallback(p, sessId, this, 1),
            "api",
            true
        )
    }

    /**
     * requestFeeds:
     * Fire off a request to the Repeater API to get a Feed list.
     */
    fun requestFeeds() {
        // A plain get sends no arguments. The sort settings only go with rss_feeds/sort.
        val apiargs = JSONObject()

        val p = RepeaterApi.shared
        val sessId = p.session.sessionId

        // Check server version compatibility.
        val verMinField = ApiResultRssFeedsGet::class.java.declaredFields.find { it.name == "ver_min" }
        if (verMinField != null) {
            when(val verMin = StringResources.readField(verMinField, true, ApiResultRssFeedsGet::class.java)) {
                is String -> {
                    if (!verMin.isEmpty() &&
                        !p.session.serverVersion.isEmpty() &&
                        !VersionComparator.isAtLeast(p.session.serverVersion, verMin)
                    ) {
                        val msgvar = StringResolver.resolve(arrayOf(), R.string.old_version_not_supported)
                        val msg = StringResources.replacePlaceholder(msgvar, "min_ver", verMin)

                        // Our Fragment view could be destroyed.
                        if (isAdded) {
                            binding.swipeRefresh.isRefreshing = false
                            binding.cardEmptyList.visibility = View.VISIBLE
                            binding.txtEmptyListSubtitle.text = msg
                        }
                        return
                    }
                }
            }
        }

        p.enqueueRequest(
            "rss_feeds/get",
            apiargs,
            RssRequestCallback(p, sessId, this, 2),
            RssRequestCallback(p, sessId, this, 3),
            "api",
            true
        )
    }

    fun updateFeeds() {
        val scip = FeedList.shared.feeds
        // Keeps sortState in step with the shared list, so that findFeedIndex in toggleSelection
        // resolves ids against the latest reply.
        sortState.feeds = scip

        // Perhaps these are destroyed between a get/sort request and the reply.
        if (isAdded) {
            recyclerViewAdapter.refreshAll()

            // Reset Progress Spinner visibility.
            binding.swipeRefresh.isRefreshing = false
        }
    }
    //endregion

    /** getString under the name the feed adapter calls. */
    fun q(resId: Int): String = getString(resId)
}
