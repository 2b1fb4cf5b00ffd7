/*
 * Shows a file's snapshot one page at a time. Thumbnails are requested from SnapshotClient when
 * the view is created and arrive in onSnapshotResult. The full original of the selected page is
 * then requested through requestCurrentPage, with a 60 second timeout. The methods share
 * snapshotPage, pages, loadedPage/currentImage and the pending request kept in requests.E. A key
 * from currentKey decides which pages may be loaded, and updateKey runs before each check so that
 * stale state is dropped when the key changes. refreshView redraws everything and may start the
 * request for the current page on its own.
 */
package com.selvalio.android.ui.file

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.google.android.gms.internal.ads.Fd
import com.google.android.gms.internal.measurement.A1_2
import okhttp3.Call
import databinding.FragmentSnapshotBinding
import app.download.EdgeToEdgeController
import app.download.SnapshotClient
import app.media.SnapshotGestureListener
import app.media.SnapshotLinkSpan
import app.media.SnapshotTouchListener
import app.media.Thumbnail
import app.models.NativeState
import app.models.SnapshotImages
import app.models.SnapshotOriginalResult
import settings.AppSettingsManager
import app.settings.SettingsBackupManager
import java.util.UUID

class SnapshotFragment: Fragment() {
    @JvmField var binding: FragmentSnapshotBinding? = null
    private var taskHashHex: String = ""
    private var totalSize: Long = 0
    private var filename: String = ""
    private var fileIndex: Int = -1
    @JvmField var pages: List<Thumbnail> = emptyList()
    @JvmField var snapshotPage = 0
    @JvmField val requests = Fd(27)
    private var requestPrefix: String = ""
    private var requestCounter: Long = 0
    @JvmField var loadedPage: Int = -1
    @JvmField var currentImage: ByteArray? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var timeoutTask: Runnable? = null
    private var thumbnailCancelable: Call? = null
    private var lastKey: Triple<String?, Boolean, Int?>? = null
    @JvmField var cachedKey: Triple<String?, Boolean, Int?>? = null
    @JvmField var cachedTotal: Long? = null
    private var snapshotLoader: EdgeToEdgeController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the page after recreation; onSnapshotResult later clamps it into range once the
        // page count is known.
        snapshotPage = savedInstanceState?.getInt(KEY_SNAPSHOT_PAGE) ?: 0
        // This registration is undone in onDestroy by removeObservers.
        NativeState.stateLiveData.observeEvent(this, this)
    }

    // Create the fragment view and binding.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSnapshotBinding.inflate(inflater, container)
        // A fresh prefix per view makes request ids from an earlier view never equal the ones
        // issued now.
        requestPrefix = UUID.randomUUID().toString()
        snapshotLoader = EdgeToEdgeController(requireActivity() as AppCompatActivity, null)?.apply { attach() }
        return binding!!.root
    }

    // Release fragment resources.
    override fun onDestroyView() {
        cancelPendingRequest()
        thumbnailCancelable?.cancel()
        thumbnailCancelable = null
        // The view is reset to its loading state before the binding is dropped, so a recreated
        // view does not start from an old image.
        binding!!.snapshotView.showLoading()
        currentImage = null
        loadedPage = -1
        snapshotLoader?.detach()
        snapshotLoader = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        (requests.D as LinkedHashSet<*>).clear()
        pages = emptyList()
        NativeState.stateLiveData.removeObservers(this)
        super.onDestroy()
    }

    // Reload data and refresh dependent state.
    override fun onResume() {
        super.onResume()
        snapshotLoader?.attach()
        (activity as MainActivity).disableAds()
        // Any pending request is dropped and the loaded image is forgotten, so the page is fetched
        // again after a resume. updateKey first clears cached state if the key changed while the
        // screen was away.
        cancelPendingRequest()
        updateKey()
        currentImage = null
        loadedPage = -1
        cachedTotal = null
        cachedKey = null
        if (binding != null) {
            refreshView()
        }
        val analytics = (activity as MainActivity).firebaseAnalytics
        val params = Bundle()
        params.putString("screen_name", "Snapshot")
        params.putString("screen_class", "Snapshot")
        analytics.logEvent("screen_view", params)
    }

    // Persist state across lifecycle transitions.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_SNAPSHOT_PAGE, snapshotPage)
    }

    // Read arguments, wire up the views and start loading thumbnails.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        A1_2.f(binding!!.root, binding!!.prevButton, binding!!.container)
        taskHashHex = arguments?.getString("taskHashHex").orEmpty()
        // Missing arguments leave an empty hash or index -1, which stops the thumbnail request
        // below.
        totalSize = arguments?.getLong("totalSize") ?: 0
        filename = arguments?.getString("filename").orEmpty()
        fileIndex = arguments?.getInt("snapshotFileIndex") ?: -1

        binding!!.prevButton.setOnClickListener { movePage(-1) }
        binding!!.loadButton.setOnClickListener { requestCurrentPage() }
        val link = getString(R.string.snapshot_link)
        val prefix = getString(R.string.snapshot_link_text, link)
        val spannable = SpannableString(prefix)
        // The span is added only if the link text occurs in the formatted string; otherwise the
        // text is shown without a clickable part.
        prefix.indexOf(link)
            .takeIf { it >= 0 }
            ?.let { start ->
                spannable.setSpan(
                    SnapshotLinkSpan(this),
                    start,
                    start + link.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding!!.linkText.text = spannable
        binding!!.linkText.movementMethod = LinkMovementMethod.getInstance()
        val snapshotGestureDetector = GestureDetector(
            requireContext(),
            SnapshotGestureListener(true, this)
        )
        // Gestures on the touch area and on the link text feed two detectors, built with true and
        // false respectively.
        binding!!.touchArea.setOnTouchListener { _, event -> snapshotGestureDetector.onTouchEvent(event) }
        val edgeGestureDetector = GestureDetector(
            requireContext(),
            SnapshotGestureListener(false, this)
        )
        binding!!.linkText.setOnTouchListener(SnapshotTouchListener(edgeGestureDetector, this))
        binding!!.leftEdge.visibility = View.INVISIBLE
        binding!!.rightEdge.visibility = View.INVISIBLE
        binding!!.snapshotView.setActionEventListener { result ->
            if (result != null) requestCurrentPage()
        }
        refreshView()
        // Thumbnails are fetched only when none are held. Because pages survive view recreation, a
        // recreated view reuses them.
        if (pages.isEmpty() && taskHashHex.isNotBlank() && fileIndex >= 0) {
            val hash = taskHashHex
            val size = totalSize
            thumbnailCancelable = SnapshotClient.requestThumbnails(hash, size, fileIndex)
        }
    }

    // Move to the previous or next snapshot page.
    fun movePage(delta: Int) {
        val targetPage = snapshotPage + delta
        // Out of range moves are ignored; with no pages, every move is rejected.
        if (targetPage < 0 || targetPage >= pages.size) return
        cancelPendingRequest()
        snapshotPage = targetPage
        currentImage = null
        loadedPage = -1
        refreshView()
    }

    // Cancel pending async work.
    fun cancelPendingRequest() {
        timeoutTask?.let(mainHandler::removeCallbacks)
        timeoutTask = null
        // The fragment keeps its active SnapshotOriginalResult in requests.E. It is cleared here
        // and the client is told to cancel that request.
        val active = requests.E as? SnapshotOriginalResult
        if (active != null) {
            if ((requests.E as? SnapshotOriginalResult)?.requestId == active.requestId) {
                requests.E = null
            }
            SnapshotClient.INSTANCE.cancelRequest(active)
        }
    }

    // Return whether page can be requested.
    fun hasPage(pageIndex: Int): Boolean {
        val key = currentKey()
        // If the second key part is true, or the index is negative, nothing may load.
        if (key.second || pageIndex < 0) return false
        // The limit is cachedTotal only while cachedKey matches the current key; otherwise it is
        // the third key part. For example, with a third part of 3 and no cache, index 2 passes and
        // index 3 fails.
        val total = if (cachedKey == key) cachedTotal ?: (key.third ?: 0).toLong() else (key.third ?: 0).toLong()
        return pageIndex.toLong() < total
    }

    // Handle async snapshot results.
    fun onSnapshotResult(success: Boolean, errorCode: String, result: SnapshotImages?) {
        if (binding == null || result == null) return
        // Results for another file, size or file index are dropped, so late replies for a previous
        // file cannot replace the pages.
        if (!result.taskHash.equals(taskHashHex, ignoreCase = true) ||
            result.taskSize != totalSize ||
            result.snapshotFileIndex != fileIndex
        ) {
            return
        }
        if (!success) {
            if (!isAdded) return
            Toast.makeText(
                requireContext(),
                errorCode,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Negative indexes are removed, and duplicates keep the first entry after a stable sort.
        // If any image fails to decode, runCatching turns the whole list into an empty one and an
        // error is shown.
        val loadedPages = runCatching {
            result.images
                .filter { it.imageIndex >= 0 }
                .sortedBy { it.imageIndex }
                .distinctBy { it.imageIndex }
                .map { Thumbnail(it.imageIndex, decodeImage(it.imageBase64)) }
        }.getOrNull().orEmpty()
        if (loadedPages.isEmpty()) {
            if (isAdded) {
                showLoadError()
            }
            return
        }
        pages = loadedPages
        // For example, a restored page 5 with 3 pages becomes page 2.
        snapshotPage = snapshotPage.coerceIn(pages.indices)
        refreshView()
    }

    // Return whether the snapshot cache key changed.
    fun updateKey(): Boolean {
        val key = currentKey()
        // On the first call lastKey is null, so the key is only recorded and nothing is reported
        // as changed.
        val changed = lastKey != null && lastKey != key
        if (changed) {
            cancelPendingRequest()
            (requests.D as LinkedHashSet<*>).clear()
            currentImage = null
            loadedPage = -1
            cachedTotal = null
            cachedKey = null
        }
        lastKey = key
        return changed
    }

    // Request the image for the selected page.
    fun requestCurrentPage() {
        updateKey()
        val page = pages.getOrNull(snapshotPage) ?: return
        // A page the key forbids is not requested; refreshView shows the link text for it instead.
        if (!hasPage(page.imageIndex)) {
            refreshView()
            return
        }
        // If this same image is already pending, the request and its running timeout are kept
        // instead of being restarted.
        if (requests.E is SnapshotOriginalResult &&
            (requests.E as SnapshotOriginalResult).imageIndex == page.imageIndex
        ) {
            return
        }
        cancelPendingRequest()
        requestCounter++
        val requestId = requestPrefix + ":" + requestCounter
        val target = SnapshotOriginalResult(
            requestId,
            taskHashHex,
            totalSize,
            fileIndex,
            page.imageIndex
        )
        requests.E = target
        updateControls()
        // Give up on the request if no result arrives in time.
        timeoutTask = Runnable {
            // The identity check keeps a timeout from an older request, replaced since, from
            // cancelling the new one.
            if (requests.E === target) {
                cancelPendingRequest()
                updateControls()
                if (isAdded) showLoadError()
            }
        }.also {
            mainHandler.postDelayed(it, SNAPSHOT_TIMEOUT_MS)
        }
        SnapshotClient.requestOriginalImage(
            requestId,
            taskHashHex,
            totalSize,
            fileIndex,
            page.imageIndex
        )
    }

    /** Whether the screen is attached, so an error for a settled request may be shown (as the timeout path checks). */
    fun isReady(): Boolean = isAdded

    /** Whether the original image of imageIndex may be loaded now: the page rule of hasPage. */
    fun canLoadOriginal(imageIndex: Int): Boolean = hasPage(imageIndex)

    /** The error shown when an original image could not be had. */
    fun showLoadFailure() = showLoadError()

    // Show a snapshot loading error.
    fun showLoadError() {
        Toast.makeText(requireContext(), R.string.snapshot_load_failed, Toast.LENGTH_LONG).show()
    }

    // Update controls according to current state.
    fun updateControls() {
        val boundView = binding ?: return
        val page = pages.getOrNull(snapshotPage)
        // The page counts as loading while the pending request targets its image, which disables
        // the button and changes its label.
        val loading = page != null && (requests.E as? SnapshotOriginalResult)?.imageIndex == page.imageIndex
        boundView.loadButton.visibility =
            if (page == null || !hasPage(page.imageIndex) || loadedPage == page.imageIndex || requests.u(page.imageIndex, true)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        boundView.loadButton.isEnabled = !loading
        boundView.loadButton.setText(if (loading) R.string.loading else R.string.snapshot_load_this_page)
        boundView.loadButton.contentDescription = boundView.loadButton.text
    }

    // Refresh the view from current state.
    fun refreshView() {
        val boundView = binding ?: return
        updateKey()
        val page = pages.getOrNull(snapshotPage)
        // A page exists but the key forbids it; any pending work and the loaded image are then
        // discarded.
        val missing = page != null && !hasPage(page.imageIndex)
        if (missing) {
            cancelPendingRequest()
            currentImage = null
            loadedPage = -1
        }
        val loading = page != null && loadedPage != page.imageIndex && requests.u(page.imageIndex, !missing)
        // The loaded original wins over the thumbnail, and the thumbnail is shown only when not
        // loading; otherwise a loading indicator is shown.
        val image = when {
            page != null && loadedPage == page.imageIndex -> currentImage
            !loading && page != null -> page.bytes
            else -> null
        }
        if (image == null) {
            boundView.snapshotView.showLoading()
        } else {
            boundView.snapshotView.loadImage(image, null)
        }
        boundView.touchArea.visibility = if (missing) View.VISIBLE else View.GONE
        boundView.linkText.visibility = if (!missing) View.GONE else View.VISIBLE
        boundView.titleText.text = filename
        // For example, the second of five pages reads "2 / 5".
        boundView.pageIndicator.text = if (pages.isEmpty()) "" else "${snapshotPage + 1} / ${pages.size}"
        updateControls()
        // requestCurrentPage needs requireContext for its errors, so the automatic request stops
        // once the fragment is detached.
        if (binding == null || !isAdded) return

        val nextPage = pages.getOrNull(snapshotPage) ?: return
        // The automatic request starts only when the original is not loaded, the requests.u check
        // passes, and no request is pending.
        if (loadedPage == nextPage.imageIndex ||
            !requests.u(nextPage.imageIndex, hasPage(nextPage.imageIndex)) ||
            requests.E != null
        ) {
            return
        }
        requestCurrentPage()
    }

    companion object {
        private const val KEY_SNAPSHOT_PAGE = "snapshotPage"
        /**
         * 60000 ms is one minute before a missing reply counts as a failure.
         */
        private const val SNAPSHOT_TIMEOUT_MS = 60000L

        @JvmStatic
        fun currentKey(): Triple<String?, Boolean, Int?> {
            val deviceInfo = SettingsBackupManager.instance.deviceInfo
            val snapshotInfo = SettingsBackupManager.instance.packageInfo
            return Triple(
                deviceInfo?.userId,
                AppSettingsManager.isForeignRegion(),
                snapshotInfo?.snapshot
            )
        }

        /** An original image's Base64 (or data URI) text as image bytes; throws when it is no image. */
        @JvmStatic
        fun decodeBase64(imageBase64: String): ByteArray = decodeImage(imageBase64)

        /** movePage for the Java callers that hold the fragment (MultiTypeHolder's show/hide callback). */
        @JvmStatic
        fun movePage(fragment: SnapshotFragment, delta: Int) = fragment.movePage(delta)

        fun decodeImage(imageBase64: String): ByteArray {
            // For a data URI only the text after the first comma is used; without a comma the text
            // is empty, giving no bytes, so the check below throws.
            val encoded = if (imageBase64.startsWith("data:")) {
                imageBase64.substringAfter(",", "")
            } else {
                imageBase64
            }
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            // Decoding only the bounds reads the image size without building a bitmap. A width or
            // height of 0 means the bytes are not an image, and require then throws
            // IllegalArgumentException.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Invalid snapshot image" }
            return bytes
        }
    }

}
