/*
 * Shows a screen of texts and buttons plus a status panel for a download tracked in
 * DownloadRecord, and keeps that panel current while the fragment is resumed. onCreateView
 * inflates the layout, checks that each required child view exists and packs the kept ones into a
 * HomeBinding. onViewCreated attaches AboutClickListener instances, each given this fragment and
 * its own action number, and draws the first status. onResume posts updateRunnable on the
 * main-thread handler, which calls refreshDownloadState and reposts itself every second, and
 * onPause cancels it. refreshDownloadState reads SystemDownload progress, may mark the record
 * failed, and picks the visible layouts from DownloadRecord.updateState.
 */
package com.selvalio.android.ui.about

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.HomeBinding
import app.settings.DownloadRecord
import app.settings.PausedDownloadTimeout
import app.settings.UpdateState
import app.text.applySpanToAll
import app.transfer.DownloadState
import app.ui.AboutClickListener
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.SystemDownload
import com.google.firebase.analytics.FirebaseAnalytics

class AboutFragment : Fragment() {

    /**
     * Created in onCreate on the main looper; onResume and onPause both use it, so they rely on
     * onCreate having run first.
     */
    lateinit var mainHandler: Handler
    /**
     * Holds the views found in onCreateView; it is null before that and after onDestroyView, so
     * the non-null assertions in onViewCreated and refreshDownloadState need the view to exist.
     */
    private var binding: HomeBinding? = null

    private val updateIntervalMs = 1000L
    /** The poll interval under the name the shared poll runnable (DispatchRunnable kind 13) reads. */
    @JvmField val refreshInterval = updateIntervalMs
    /**
     * Polls once, then reposts itself only while the fragment is resumed and the interval is
     * positive, so a run that lands after onPause ends the chain instead of looping.
     */
    private val updateRunnable: Runnable = Runnable {
        refreshDownloadState()
        if (isResumed && updateIntervalMs > 0) {
            mainHandler.postDelayed(updateRunnable, updateIntervalMs)
        }
    }

    /**
     * Elapsed-realtime moment the current pause was first seen; null when not paused, and cleared
     * in onPause so the pause timer starts over when the screen returns.
     */
    private var pauseStartTime: Long? = null
    private var lastProgress: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.home, container, false)

        // Id of the view being looked up; reported if it is missing
        var id = R.id.customer_title
        // A failed lookup leaves run with id still naming that view, so the code after the block
        // can report it; views that are checked but not kept in the binding must still exist.
        run {
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.customer_card
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.customer_text
            val customerText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.customer_divider
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.customer_contact_text
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.customer_title_step2
            val customerTitleStep2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.customer_card_step2
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.customer_text_step2
            val customerTextStep2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.customer_divider_step2
            val customerDividerStep2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.action_button
            val actionButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.download_status
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.card_status
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.statu_text
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.version_text
            val versionText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.pause_button
            val pauseButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.resume_button
            val resumeButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.progress_text
            val progressText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.layout_status
            val layoutStatus = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layout_progress
            val layoutProgress = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layout_statu_text
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.downloaded_info
            val downloadedInfo = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cache_progress
            val cacheProgress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run

            // The inflated root is taken to be a ConstraintLayout, and binding is set before
            // returning so onViewCreated can use it.
            val root = view as ConstraintLayout
            binding = HomeBinding(
                root,
                customerText,
                customerTitleStep2,
                customerTextStep2,
                customerDividerStep2,
                actionButton,
                versionText,
                pauseButton,
                resumeButton,
                cancelButton,
                progressText,
                layoutStatus,
                layoutProgress,
                downloadedInfo,
                cacheProgress
            )
            return root
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the poll so no refresh touches the views while paused; clearing pauseStartTime
        // means the 60-second pause limit is counted again from the next poll.
        mainHandler.removeCallbacks(updateRunnable)
        pauseStartTime = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).disableAds()
        // Starts the poll at once; updateRunnable then reschedules itself every updateIntervalMs.
        mainHandler.post(updateRunnable)

        (activity as MainActivity).firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                // A screen view is logged under a fixed name each time the fragment resumes.
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "About")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "About")
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView returns only after building the binding, so the assertion holds here.
        binding!!.apply {

            customerTitle.setOnClickListener(AboutClickListener(this@AboutFragment, 0))

            val version = "3.3.2 (20261025)"
            val text = getString(R.string.version, version)
            versionText.text = text

            firstButton.setOnClickListener(AboutClickListener(this@AboutFragment, 1))
            pauseButton.setOnClickListener(AboutClickListener(this@AboutFragment, 2))
            resumeButton.setOnClickListener(AboutClickListener(this@AboutFragment, 3))

            thirdTitle.setOnClickListener(AboutClickListener(this@AboutFragment, 4))
            fourthTitle.setOnClickListener(AboutClickListener(this@AboutFragment, 5))
            customerTitleStep2.setOnClickListener(AboutClickListener(this@AboutFragment, 6))

            val href = "https://t.me/example_channel".applySpanToAll(UnderlineSpan())
            linkText.text = href
            linkText.setOnClickListener(AboutClickListener(this@AboutFragment, 7))

            actionButton.setOnClickListener(AboutClickListener(this@AboutFragment, 8))

            // Progress values set by refreshDownloadState are read as percentages against this
            // maximum.
            cacheProgress.max = 100

            // Draws the status once right away so the panel is filled before the first poll.
            refreshDownloadState()
        }
    }

    fun refreshDownloadState() {
        // Progress is read for the recorded id even when that id is 0; the when below overrides
        // the state in that failed case.
        val downloadInfo = SystemDownload.getDownloadProgress(DownloadRecord.downloadId)

        val sysId = DownloadRecord.downloadId
        val recState = DownloadRecord.updateState

        // No system download left and the last attempt failed: report it as failed
        var state = when {
            sysId == 0L && recState == UpdateState.Failed -> DownloadState.Failed
            else -> downloadInfo.state
        }

        // A download paused for a minute or longer counts as failed
        val pausedSince = pauseStartTime
        val now = SystemClock.elapsedRealtime()
        // Example: the first poll that sees Paused at now = 500000 stores 500000; a poll at 560000
        // finds 60000 elapsed, which meets the limit and times out. Any other state clears the
        // timer.
        val updatedPauseState = if (state != DownloadState.Paused) {
            PausedDownloadTimeout(null, false)
        } else {
            val since = pausedSince ?: now
            PausedDownloadTimeout(since, now - since >= 60000L)
        }

        // Carried to the next poll, which keeps the first start time through consecutive Paused
        // polls.
        pauseStartTime = updatedPauseState.pausedSinceElapsedRealtime

        var finalProgress: Int
        // On timeout the download is reset and the record marked Failed, so this pass shows the
        // failed status with zero progress.
        if (updatedPauseState.timedOut) {
            DownloadRecord.resetDownload(requireContext(), true)
            DownloadRecord.updateState = UpdateState.Failed
            state = DownloadState.Failed
            finalProgress = 0
        } else {
            finalProgress = downloadInfo.progress
        }

        // Each branch writes the record's update state and the progress bar and yields the status
        // text; strings come from JniHelper's activity and fall back to empty when it is null. Any
        // state not listed, such as a download at 42, shows as 42%.
        val statu: String = when (state) {
            DownloadState.Unknown -> {
                // Unknown resets the record with the flag set to false, unlike the timeout path,
                // and shows an empty status.
                DownloadRecord.resetDownload(requireContext(), false)
                binding!!.cacheProgress.progress = 0
                ""
            }
            DownloadState.Failed -> {
                DownloadRecord.updateState = UpdateState.Failed
                binding!!.cacheProgress.progress = 0
                JniHelper.instance.activity?.getString(R.string.download_failed) ?: ""
            }
            DownloadState.Paused -> {
                DownloadRecord.updateState = UpdateState.Downloading
                binding!!.cacheProgress.progress = finalProgress
                JniHelper.instance.activity?.getString(R.string.download_paused) ?: ""
            }
            DownloadState.Pending -> {
                DownloadRecord.updateState = UpdateState.Downloading
                binding!!.cacheProgress.progress = finalProgress
                JniHelper.instance.activity?.getString(R.string.download_started) ?: ""
            }
            DownloadState.Finished -> {
                DownloadRecord.updateState = UpdateState.Success
                binding!!.cacheProgress.progress = 100
                JniHelper.instance.activity?.getString(R.string.download_finished) ?: ""
            }
            else -> {
                DownloadRecord.updateState = UpdateState.Downloading
                binding!!.cacheProgress.progress = finalProgress
                "$finalProgress%"
            }
        }

        // The status text fills the same version format string that versionText uses in
        // onViewCreated.
        binding!!.downloadedInfo.text = getString(R.string.version, statu)

        // Layout follows the recorded update state, by its position in UpdateState
        when (DownloadRecord.updateState.ordinal) {
            // Ordinal 0 shows only the status layout; 1 to 3 show the progress layout with no
            // button, the pause button or the resume button. Reordering the UpdateState entries
            // changes which layout each state gets.
            0 -> {
                binding!!.layoutStatus.visibility = View.VISIBLE
                binding!!.layoutProgress.visibility = View.GONE
            }
            1 -> {
                binding!!.layoutStatus.visibility = View.GONE
                binding!!.layoutProgress.visibility = View.VISIBLE
                binding!!.pauseButton.visibility = View.GONE
                binding!!.resumeButton.visibility = View.GONE
            }
            2 -> {
                binding!!.layoutStatus.visibility = View.GONE
                binding!!.layoutProgress.visibility = View.VISIBLE
                binding!!.pauseButton.visibility = View.VISIBLE
                binding!!.resumeButton.visibility = View.GONE
            }
            3 -> {
                binding!!.layoutStatus.visibility = View.GONE
                binding!!.layoutProgress.visibility = View.VISIBLE
                binding!!.pauseButton.visibility = View.GONE
                binding!!.resumeButton.visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
