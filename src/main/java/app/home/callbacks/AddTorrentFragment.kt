/*
 * A screen for adding a torrent: the user picks a source, either a content-URI torrent file or
 * typed text (a magnet or HTTP link, or a bare 40-character or 32-character hash), and a target
 * server chip, and the fragment asks the server API about that torrent. setTorrentSource reads,
 * size-checks and base64-encodes the file and enqueues "torrent/getSummary"; requestMetadata turns
 * the typed text into a URL and enqueues "torrent/getMetadata". Both share torrentUrl,
 * torrentSummary, torrentState and metadataState, which cancelTorrent resets and updateSummaryView
 * renders. The binding exists only from onCreateView to onDestroyView, so every binding!! caller
 * must run inside that window.
 */
package app.home.callbacks

import app.ads.SpannableTemplate
import app.ads.StringResolver
import app.databinding.HomeBinding
import app.download.FileSelectionSummary
import app.media.ClickHandler
import app.models.ApiResultTorrentCancelDownload
import app.models.ApiResultTorrentGetMetadata
import app.models.ApiResultTorrentGetSummary
import app.models.MessageListener
import app.models.NativeState
import app.models.TorrentSummary
import app.settings.RepeaterApi
import app.settings.Settings2
import app.subtitle.ServerFilters
import app.transfer.EventHandler
import app.connection.SupportUtils
import versions.VersionComparator
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import androidx.viewbinding.ViewBindings
import T8.a_2
import androidx.lifecycle.Lifecycle
import com.mikepenz.iconics.utils.sizeDp
import com.mikepenz.iconics.IconicsDrawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.selvalio.android.core.common.JniHelper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mikepenz.iconics.view.IconicsButton
import com.mikepenz.iconics.view.IconicsImageView
import android.database.Cursor
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import java.nio.charset.StandardCharsets
import org.json.JSONObject

/**
 * Registers itself as a MessageListener in onCreate; onMessage refreshes the folder path when the
 * message names the current server type.
 */
class AddTorrentFragment : Fragment(), MessageListener {

    /**
     * Comes from the "indentUrl" fragment argument; onResume applies it once and then clears it,
     * so later resumes do not apply it again.
     */
    var indentUrl: String? = null
    /**
     * Set in onCreate when the server type is "server_local"; populateChips uses it to check the
     * local chip and pick the download icon.
     */
    @JvmField var serverIsLocal = false
    /**
     * The server type string for any type other than "server_local" and "server_none"; null for
     * local, and left at its default for "server_none".
     */
    @JvmField var serverId: String? = null
    /**
     * Copied from NativeState.isServerReady() for non-local servers; it decides whether a matching
     * server chip is a remote or a cloud chip and which submit icon is shown.
     */
    @JvmField var serverIsCloud = false
    /**
     * Bumped in onDestroyView, so a value read before the view was destroyed no longer equals
     * folderRequestId afterwards.
     */
    @JvmField var requestCount: Long = 0L

    /** requestCount under the name the folder-picker coroutine uses: a newer request makes a pending pick stale. */
    val folderRequestId: Long get() = requestCount
    /**
     * Kept even while there is no view, so updateSubmitButton can use it once a view exists again.
     */
    @JvmField var isLoading = false
    /**
     * Together with isLoading, this keeps the submit button disabled while either is true.
     */
    @JvmField var isSubmitting = false
    /**
     * Created in onCreate before any other use; onPause removes pendingUpdate from it.
     */
    lateinit var _mainHandler: Handler
    /** The main-thread handler under the name the reply and text handlers read; set in onCreate. */
    @JvmField var mainHandler: Handler? = null

    @JvmField var binding: HomeBinding? = null

    /**
     * The marker for "no value" in the pending source strings and torrentUrl; checks go through
     * isBlank rather than comparing against it.
     */
    @JvmField val emptyText = ""
    /**
     * Holds the chosen file URI. It and pendingMagnetUrl are kept exclusive: setting one clears
     * the other, and onViewCreated restores whichever is set.
     */
    @JvmField var pendingTorrentUri = emptyText
    @JvmField var pendingMagnetUrl = emptyText
    /**
     * The URL of the current metadata request; cancelTorrent sends a cancel only while it is
     * non-blank and then clears it.
     */
    @JvmField var torrentUrl = emptyText
    /**
     * Forwards to summary, so code using either name sees the same object.
     */
    var torrentSummary: TorrentSummary get() = summary; set(value) { summary = value }
    /** The loaded torrent's summary, as the reply handlers set it. */
    @JvmField var summary = TorrentSummary()
    /**
     * The file selection; updateSummaryView reads its selectedCount, selectedSize and selection
     * string.
     */
    @JvmField var torrentState = FileSelectionSummary()
    /**
     * Drives updateSummaryView's text and whether requestMetadata sends new_query as true.
     */
    @JvmField var metadataState = LoadState.None

    /**
     * Registered in a field initializer, which meets the Activity Result API rule that
     * registration happens before the fragment is started; tag 0 tells the shared callback class
     * which picker answered.
     */
    @JvmField val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TorrentPickerCallback(this, 0)
    ) as ActivityResultLauncher<Intent>

    /**
     * Same callback class as filePickerLauncher but with tag 1.
     */
    val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TorrentPickerCallback(this, 1)
    ) as ActivityResultLauncher<Intent>

    @JvmField val debounceMillis = 1000L
    /**
     * Removed from the main handler in onPause, so a posted update does not run while the page is
     * paused.
     */
    @JvmField val pendingUpdate = TaskActionRunnable2(this, 0)
    @JvmField val pendingCheck = TaskActionRunnable2(this, 1)


    /**
     * Order matters: the handler must exist before any listener can post to it, and the server
     * fields must be set before onViewCreated builds the chips.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _mainHandler = Handler(Looper.getMainLooper())
        mainHandler = _mainHandler
        arguments?.let { indentUrl = it.getString("indentUrl") }
        // Both listener sets get this fragment as owner and as receiver.
        NativeState.instance.taskListeners.observe(this, this)
        NativeState.instance.statusListeners.observe(this, this)
        // "server_local" means local; "server_none" leaves all three server fields at their
        // defaults; any other value is taken as a server id.
        val type = NativeState.getServerType()
        when {
            type == "server_local" -> {
                serverIsLocal = true
                serverId = null
            }
            type != "server_none" -> {
                serverIsLocal = false
                serverId = type
                serverIsCloud = NativeState.isServerReady()
            }
        }
    }

    /**
     * Looks up every required view in order, keeping the current id in a variable; on the first
     * missing view the labeled run block is left and the exception names that view's resource.
     * Some views are only checked for presence and are not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131558475, container, false)
        // Id of the view being looked up; reported when that view is missing
        var id = 2131361980
        run bind@{
            val browseButton = ViewBindings.findChildViewById<IconicsButton>(root, id) ?: return@bind
            id = 2131361981
            val fileNameText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@bind
            id = 2131361982
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = 2131361983
            val pathText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@bind
            id = 2131361984
            val cancelButton = ViewBindings.findChildViewById<IconicsButton>(root, id) ?: return@bind
            id = 2131361986
            val radioSource = ViewBindings.findChildViewById<RadioButton>(root, id) ?: return@bind
            id = 2131361987
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = 2131361988
            val urlInput = ViewBindings.findChildViewById<EditText>(root, id) ?: return@bind
            id = 2131361989
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = 2131361990
            val pasteButton = ViewBindings.findChildViewById<IconicsButton>(root, id) ?: return@bind
            id = 2131361991
            val radioMagnetUrl = ViewBindings.findChildViewById<RadioButton>(root, id) ?: return@bind
            id = 2131361992
            val footerText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@bind
            id = 2131361993
            val serverChipGroup = ViewBindings.findChildViewById<ChipGroup>(root, id) ?: return@bind
            id = 2131361994
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = 2131361995
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = 2131361996
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@bind
            id = 2131361998
            val submitButton = ViewBindings.findChildViewById<IconicsButton>(root, id) ?: return@bind
            id = 2131361999
            val summaryContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = 2131362000
            val summaryText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@bind
            id = 2131362001
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@bind
            id = 2131362002
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@bind
            id = 2131362564
            val selectFolderButton = ViewBindings.findChildViewById<IconicsImageView>(root, id) ?: return@bind
            binding = HomeBinding(
                root as ScrollView,
                browseButton,
                fileNameText,
                pathText,
                cancelButton,
                radioSource,
                urlInput,
                pasteButton,
                radioMagnetUrl,
                footerText,
                serverChipGroup,
                submitButton,
                summaryContainer,
                summaryText,
                selectFolderButton
            )
            // Reached only when every lookup above succeeded.
            return root
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs on full destruction, not on view teardown, so an open server request outlives
     * rotation-style view rebuilds but not the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTorrent()
    }

    /**
     * Clearing binding makes the later callbacks that check for it skip their UI work; the
     * requestCount bump makes any pending folder pick stale.
     */
    override fun onDestroyView() {
        binding = null
        isLoading = false
        requestCount++
        super.onDestroyView()
    }

    /**
     * The binding!! here relies on onPause running before onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        _mainHandler.removeCallbacks(pendingUpdate)
        SupportUtils.hideKeyboard(binding!!.urlInput)
    }

    /**
     * Applies the incoming URL once: magnet or http(s) goes to the link source, a content URI to
     * the file source, and any other scheme is dropped; in all cases the browse text is hidden and
     * the URL is cleared.
     */
    override fun onResume() {
        super.onResume()
        val url = indentUrl ?: return
        binding!!.downloadBrowseText.setVisibility(8)
        if (isMagnetUrl(url) || isHttpUrl(url)) {
            setMagnetSource(url)
        } else if (Uri.parse(url).normalizeScheme().scheme == "content") {
            setTorrentSource(url)
        }
        indentUrl = null
    }

    /**
     * updateSummaryView runs first so a summary kept across view recreation shows at once. Each
     * TaskActionClickListener tag picks the action for its view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateSummaryView()
        val b = binding!!
        val noArgs = arrayOf<Any>()
        b.pathText.hint =
            JniHelper.instance.activity?.getString(2132017219, *noArgs) ?: ""
        val icon = IconicsDrawable(requireContext(), FontAwesome.Icon.faw_caret_square_down).apply {
            this.invalidationEnabled = false
            invalidateSelf()
            DrawableCompat.setTint(this, requireContext().getColor(2131099778))
            this.sizeDp = 24
            this.invalidationEnabled = true
            invalidateSelf()
            invalidateSelf()
        }
        b.selectFolderButton.setImageDrawable(icon)
        // Shows the first configured folder as the default download path; with no folders the hint
        // set above stays.
        if (NativeState.instance.settings.folders.isNotEmpty())
            b.pathText.text =
                NativeState.instance.settings.folders[0].path
        b.pathText.setOnClickListener(TaskActionClickListener(this, 1))
        b.selectFolderButton.setOnClickListener(TaskActionClickListener(this, 2))
        b.radioSource.setOnCheckedChangeListener(CheckChangeHandler(0, this))
        b.radioMagnetUrl.setOnCheckedChangeListener(CheckChangeHandler(1, this))
        b.downloadBrowseText.setOnClickListener(TaskActionClickListener(this, 3))
        b.fileNameText.setOnClickListener(TaskActionClickListener(this, 4))
        b.pasteButton.setOnClickListener(TaskActionClickListener(this, 5))
        b.urlInput.setOnClickListener(TaskActionClickListener(this, 6))
        b.urlInput.addTextChangedListener(TextWatcherAdapter(1, this))
        b.cancelButton.setOnClickListener(TaskActionClickListener(this, 7))
        b.submitButton.setOnClickListener(ClickHandler(this, 4, view))
        populateChips()
        // A pending file wins over a pending link; with neither, setTorrentSource(null) only
        // selects the file radio button.
        when {
            !pendingTorrentUri.isBlank() -> setTorrentSource(pendingTorrentUri)
            !pendingMagnetUrl.isBlank() -> setMagnetSource(pendingMagnetUrl)
            else -> setTorrentSource(null)
        }
        updateSubmitButton()
    }

    override fun onMessage(requestedServerId: String) {
        // Messages for a server other than the current type, or arriving when z() is false or the
        // view is gone, are ignored.
        if (NativeState.getServerType() != requestedServerId || !isAdded || binding == null) return
        // Shows the first folder's path, or a fixed string when no folders are configured.
        if (NativeState.instance.settings.folders.isNotEmpty()) {
            binding!!.pathText.text =
                NativeState.instance.settings.folders[0].path
        } else {
            val b = binding!!
            val noArgs = arrayOf<Any>()
            b.pathText.text =
                JniHelper.instance.activity?.getString(2132017217, *noArgs) ?: ""
        }
    }

    /**
     * The flag passed is inverted into an enabled state for the folder controls and every server
     * chip, so nothing can change target while loading.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        val b = binding ?: return
        val alpha = if (value) false else true
        b.pathText.setEnabled(alpha)
        b.selectFolderButton.setEnabled(alpha)
        val group: ViewGroup = b.serverChipGroup
        for (i in 0 until group.childCount) {
            group.getChildAt(i).setEnabled(alpha)
        }
        updateSubmitButton()
    }

    /** setLoading under the name the folder-picker coroutine uses. */
    fun setBusy(busy: Boolean) = setLoading(busy)

    /**
     * Does nothing when no request URL is set. The cancel query is built from torrentUrl before
     * the reset at the end, so the server receives the old URL.
     */
    fun cancelTorrent() {
        if (torrentUrl.isBlank()) return

        val query = JSONObject().apply {
            put("torrent_url", torrentUrl)
        }
        val api =
            RepeaterApi.shared
        val serverSession = api.session
        val session = serverSession.sessionId

        val field1 = ApiResultTorrentCancelDownload::class.java.declaredFields.find {
            it.name == "ver_min"
        }

        val minVer = field1?.let {
            it.isAccessible = true
            it.get(ApiResultTorrentCancelDownload::class.java)
        }
        // The server is older than the minimum version this request needs
        if (minVer is String && !minVer.isBlank() &&
            !api.session.serverVersion.isBlank() &&
            !VersionComparator.isAtLeast(api.session.serverVersion, minVer)
        ) {
            SpannableTemplate(
                StringResolver.getFormattedString(arrayOf<Any>(), 2132017238)
            ).apply { putValue("min_ver", minVer) }.applyPatterns()
        } else {
            api.enqueueRequest(
                "torrent/cancelDownload",
                query,
                ErrorCallback(api, session),
                ApiResponseDispatcher(api, session, this, 1),
                "api",
                true
            )
        }

        // The reset happens whether or not the request was sent, leaving metadataState at None so
        // the next requestMetadata starts a new query.
        torrentSummary = TorrentSummary()
        torrentState = FileSelectionSummary()
        metadataState = LoadState.None
        torrentUrl = emptyText
    }

    /**
     * With null, only the radio buttons change. Otherwise the file name is shown and, if the URI
     * differs from the pending one, the file is read and sent for a summary.
     */
    fun setTorrentSource(uriStr: String?) {
        val b = binding!!
        b.radioSource.setChecked(true)
        b.radioMagnetUrl.setChecked(false)
        if (uriStr != null) {
            val uri = Uri.parse(uriStr)
            var name: String? = null
            // Uses the provider's display name when there is one; a failed query is swallowed and
            // the path fallback below is used.
            if (uri.scheme == "content") {
                var cursor: Cursor? = null
                try {
                    cursor =
                        context?.contentResolver?.query(
                            uri,
                            arrayOf("_display_name"),
                            null,
                            null,
                            null
                        )
                    val col = if (cursor == null || !cursor.moveToFirst()) -1 else
                        cursor.getColumnIndex("_display_name")
                    if (cursor != null && col >= 0 && !cursor.isNull(col))
                        name = cursor.getString(col)
                } catch (e: Exception) {
                } finally {
                    cursor?.close()
                }
            }
            // Takes the last path segment, e.g. path "/docs/a.torrent" gives "a.torrent"; a path
            // without a slash is used whole.
            if (name == null) {
                val path = uri.path!!
                val slash = path.lastIndexOf('/')
                name = if (slash != -1) path.substring(slash + 1) else path
            }
            b.fileNameText.text = name
        }
        // pendingTorrentUri is set before the checks below, so after an early return the same URI
        // passed again skips this whole block.
        if (pendingTorrentUri != uriStr && uriStr != null) {
            pendingTorrentUri = uriStr
            pendingMagnetUrl = emptyText
            b.urlInput.setText("")
            // Any earlier link request is cancelled because the file replaces it as the source.
            cancelTorrent()
            if (b.radioSource.isChecked) {
                var encoded = emptyText
                val parsedUri = Uri.parse(pendingTorrentUri).normalizeScheme()
                if (parsedUri.scheme == "content") {
                    val uri2 = Uri.parse(pendingTorrentUri).normalizeScheme()
                    if (uri2.scheme == "content") {
                        val size = queryContentSize(uri2)
                        val limit = NativeState.instance.settings.sizeLimit
                        // A limit of 0 falls back to 10485760 bytes here, e.g. a 12000000-byte
                        // file with limit 0 is refused; a size the provider does not report skips
                        // this check.
                        val maxSize = if (limit == 0) 10485760 else limit
                        if (size != null && size > maxSize) {
                            val noArgs = arrayOf<Any>()
                            Toast.makeText(
                                activity,
                                JniHelper.instance.activity?.getString(2132017360, *noArgs) ?: "",
                                1
                            ).show()
                            return
                        }
                        val inputStream = try {
                            context?.contentResolver?.openInputStream(
                                uri2
                            )
                        } catch (e: Exception) {
                            null
                        }
                        if (inputStream == null) {
                            val noArgs = arrayOf<Any>()
                            Toast.makeText(
                                activity,
                                JniHelper.instance.activity?.getString(2132017334, *noArgs) ?: "",
                                1
                            ).show()
                            return
                        }
                        val bytes = inputStream.use { it.readBytes() }
                        val byteCount = bytes.size
                        val sizeLimit = NativeState.instance.settings.sizeLimit
                        // After reading, only a non-zero configured limit is enforced on the
                        // actual byte count.
                        if (byteCount > sizeLimit && sizeLimit != 0) {
                            val noArgs = arrayOf<Any>()
                            Toast.makeText(
                                activity,
                                JniHelper.instance.activity?.getString(2132017360, *noArgs) ?: "",
                                1
                            ).show()
                            return
                        }
                        // Flags 3 are Base64.NO_PADDING and Base64.NO_WRAP, giving one line with
                        // no trailing '=' characters.
                        encoded = Base64.encodeToString(bytes, 3)
                    }
                }
                // Only reached with bytes read from a content URI; a non-content URI leaves this
                // blank and nothing is sent.
                if (!encoded.isBlank()) {
                    torrentSummary = TorrentSummary()
                    torrentState = FileSelectionSummary()
                    val query = JSONObject().apply {
                        put("torrent_file", encoded)
                    }
                    val api =
                        RepeaterApi.shared
                    val serverSession = api.session
                    val session = serverSession.sessionId

                    val field1 = ApiResultTorrentGetSummary::class.java.declaredFields.find {
                        it.name == "ver_min"
                    }

                    val minVer = field1?.let {
                        it.isAccessible = true
                        it.get(ApiResultTorrentGetSummary::class.java)
                    }
                    // The server is older than the minimum version this request needs
                    if (minVer is String && !minVer.isBlank() &&
                        !api.session.serverVersion.isBlank() &&
                        !VersionComparator.isAtLeast(api.session.serverVersion, minVer)
                    ) {
                        val text: String = SpannableTemplate(
                            StringResolver.getFormattedString(arrayOf<Any>(), 2132017238)
                        ).apply { putValue("min_ver", minVer) }.applyPatterns()
                        if (isAdded) {
                            Toast.makeText(
                                activity,
                                text,
                                1
                            ).show()
                        }
                        return
                    }
                    // Dispatcher tags 4 and 5 route this request's replies back into this
                    // fragment.
                    api.enqueueRequest(
                        "torrent/getSummary",
                        query,
                        ApiResponseDispatcher(api, session, this, 4),
                        ApiResponseDispatcher(api, session, this, 5),
                        "api",
                        true
                    )
                }
            }
        }
    }

    /**
     * Only acts when the link radio is checked. Typed text becomes a URL: links pass as is, a
     * 40-character hash is passed through G1_2 into a btih magnet, a 32-character hash is put
     * straight into one, and anything else gives an empty URL.
     */
    fun requestMetadata() {
        val b = binding ?: return
        if (!b.radioMagnetUrl.isChecked) return
        val url = b.urlInput.text.toString().let {
            when {
                isMagnetUrl(it) || isHttpUrl(it) ->
                    it
                isHex40Hash(it) ->
                    "magnet:?xt=urn:btih:" + G1_2.a(
                        G1_2.p(it)
                    )
                isBase32Hash(it) ->
                    "magnet:?xt=urn:btih:$it"
                else -> emptyText
            }
        }
        // A changed URL cancels the old request first; cancelTorrent reads torrentUrl, so the
        // assignment must come after it.
        if (torrentUrl != url) {
            cancelTorrent()
            torrentUrl = url
        }
        // Nothing is sent for an empty URL or once metadata is OK. While Working, calls repeat the
        // request with new_query false instead of starting over.
        if (!url.isBlank() && metadataState != LoadState.OK) {
            val newQuery = metadataState != LoadState.Working
            when {
                newQuery -> {
                    torrentSummary = TorrentSummary()
                    torrentState = FileSelectionSummary()
                    metadataState = LoadState.Working
                }
            }
            updateSummaryView()
            val query = JSONObject().apply {
                put("torrent_url", url)
                put("new_query", newQuery)
            }
            val api =
                RepeaterApi.shared
            val serverSession = api.session
            val session = serverSession.sessionId

            val field1 = ApiResultTorrentGetMetadata::class.java.declaredFields.find {
                it.name == "ver_min"
            }

            val minVer = field1?.let {
                it.isAccessible = true
                it.get(ApiResultTorrentGetMetadata::class.java)
            }
            // The server is older than the minimum version this request needs
            if (minVer is String && !minVer.isBlank() &&
                !api.session.serverVersion.isBlank() &&
                !VersionComparator.isAtLeast(api.session.serverVersion, minVer)
            ) {
                val text: String = SpannableTemplate(
                    StringResolver.getFormattedString(arrayOf<Any>(), 2132017238)
                ).apply { putValue("min_ver", minVer) }.applyPatterns()
                if (isAdded) {
                    Toast.makeText(
                        activity,
                        text,
                        1
                    ).show()
                }
                return
            }
            // Dispatcher tags 2 and 3 route the metadata replies.
            api.enqueueRequest(
                "torrent/getMetadata",
                query,
                ApiResponseDispatcher(api, session, this, 2),
                ApiResponseDispatcher(api, session, this, 3),
                "api",
                true
            )
        }
    }

    /**
     * Selects the link radio and syncs the text field; setText is skipped when the text already
     * matches, since it would fire the text watcher added in onViewCreated.
     */
    fun setMagnetSource(url: String?) {
        val b = binding!!
        b.radioSource.setChecked(false)
        b.radioMagnetUrl.setChecked(true)
        if (b.urlInput.text.toString() != (url ?: emptyText))
            b.urlInput.setText(url)
        // A new non-null link replaces any pending file and clears the shown file name.
        if (pendingMagnetUrl != url && url != null) {
            pendingMagnetUrl = url
            pendingTorrentUri = emptyText
            b.fileNameText.text = ""
        }
    }

    /**
     * Rebuilds all chips: the local chip first, then remote servers, then cloud servers, each in
     * Settings2 order. Only when there are no servers at all is a placeholder chip added; servers
     * that pass neither filter add nothing.
     */
    fun populateChips() {
        val b = binding!!
        b.serverChipGroup.removeAllViews()
        val chip = layoutInflater.inflate(
            2131558434,
            b.serverChipGroup,
            false
        ) as Chip
        val noArgs = arrayOf<Any>()
        val textString = JniHelper.instance.activity?.getString(2132017741, *noArgs) ?: ""
        chip.text = textString
        chip.isClickable = true
        chip.isCheckable = true
        chip.isChecked = serverIsLocal
        chip.setOnClickListener(
            TaskActionClickListener(this, 0)
        )
        b.serverChipGroup.addView(chip)

        Settings2.instance.items.forEachIndexed { _, server ->
            if (ServerFilters.isRemoteServer(server)) {
                val chip2 = layoutInflater.inflate(
                    2131558434,
                    b.serverChipGroup,
                    false
                ) as Chip
                val name = server.name
                val noArgs2 = arrayOf<Any>()
                chip2.text = name + " (" +
                    (JniHelper.instance.activity?.getString(2132017758, *noArgs2) ?: "") + ")"
                chip2.isClickable = true
                chip2.isCheckable = true
                // A server chip is checked only when its id matches serverId and the cloud flag
                // agrees, so one server id checks at most one of its remote or cloud chips.
                chip2.isChecked = server.id == serverId && !serverIsCloud
                chip2.setOnClickListener(
                    ClickHandler(
                        this,
                        5,
                        server
                    )
                )
                b.serverChipGroup.addView(chip2)
            }
        }

        Settings2.instance.items.forEachIndexed { _, server ->
            if (ServerFilters.isCloudServer(server)) {
                val chip3 = layoutInflater.inflate(
                    2131558434,
                    b.serverChipGroup,
                    false
                ) as Chip
                val name = server.name
                val noArgs2 = arrayOf<Any>()
                chip3.text = name + " (" +
                    (JniHelper.instance.activity?.getString(2132017757, *noArgs2) ?: "") + ")"
                chip3.isClickable = true
                chip3.isCheckable = true
                chip3.isChecked = server.id == serverId && serverIsCloud
                chip3.setOnClickListener(
                    ViewClickHandler(
                        3,
                        this,
                        server,
                        chip3
                    )
                )
                b.serverChipGroup.addView(chip3)
            }
        }

        if (Settings2.instance.items.isEmpty()) {
            val chip4 = layoutInflater.inflate(
                2131558434,
                b.serverChipGroup,
                false
            ) as Chip
            val noArgs2 = arrayOf<Any>()
            chip4.text = JniHelper.instance.activity?.getString(2132017740, *noArgs2) ?: ""
            chip4.isClickable = true
            chip4.isCheckable = true
            chip4.isChecked = false
            chip4.setOnClickListener(ClickHandler(chip4, 6, this))
            b.serverChipGroup.addView(chip4)
        }
        // The "{faw-...}" prefixes are Iconics icon tokens that IconicsButton draws as glyphs,
        // picked by server kind.
        val submitText =
            (if (serverIsLocal) "{faw-download} " else if (serverIsCloud) "{faw-cloud-download-alt} " else "{faw-desktop} ") +
                getString(2132017216)
        b.submitButton.setText(submitText)
        NativeState.instance.fileListeners.dispatch(
            EventHandler(19)
        )
        // The path text and error line are cleared after each rebuild.
        b.pathText.text = ""
        b.torrentErrorText.setVisibility(8)
    }

    /**
     * Enabled only when neither loading nor submitting; with no view it just returns.
     */
    fun updateSubmitButton() {
        val b = binding ?: return
        b.submitButton.setEnabled(!isLoading && !isSubmitting)
    }

    fun updateSummaryView() {
        // The file selection's choice can come back while this page has no view; onViewCreated shows it.
        val b = binding ?: return
        b.torrentErrorText.setVisibility(8)
        // Order of checks: a loaded summary (non-blank infohash) wins over Working, which wins
        // over Failed; otherwise the whole summary area is hidden. The cancel button shows only
        // with a loaded summary.
        if (!torrentSummary.infohashHex.isBlank()) {
            b.summaryContainer.setVisibility(0)
            b.cancelButton.setVisibility(0)
            b.summaryText.setVisibility(0)
            val summary = SpannableTemplate(
                StringResolver.getFormattedString(
                    arrayOf<Any>(),
                    2132017229
                )
            ).apply {
                putValue(
                    "count",
                    torrentSummary.files.size.toString()
                )
                putValue(
                    "size",
                    Formatter.formatFileSize(requireContext(), torrentSummary.totalSize)
                )
            }.applyPatterns()
            // A second line appears only when a selection exists and covers fewer files than the
            // torrent, e.g. 3 of 10 files gives two lines, while all 10 selected gives one.
            val result = if (torrentState.fileSelection.selection.isBlank() || torrentState.selectedCount == torrentSummary.files.size) summary
            else summary + "\n" +
                SpannableTemplate(
                    StringResolver.getFormattedString(
                        arrayOf<Any>(),
                        2132017228
                    )
                ).apply {
                    putValue(
                        "count",
                        torrentState.selectedCount.toString()
                    )
                    putValue(
                        "size",
                        Formatter.formatFileSize(requireContext(), torrentState.selectedSize)
                    )
                }.applyPatterns()
            b.summaryText.text = result
        } else if (metadataState == LoadState.Working) {
            b.summaryContainer.setVisibility(0)
            b.cancelButton.setVisibility(8)
            b.summaryText.setVisibility(0)
            val noArgs = arrayOf<Any>()
            b.summaryText.text =
                JniHelper.instance.activity?.getString(2132017424, *noArgs) ?: ""
        } else if (metadataState == LoadState.Failed) {
            b.summaryContainer.setVisibility(0)
            b.cancelButton.setVisibility(8)
            b.summaryText.setVisibility(0)
            val noArgs = arrayOf<Any>()
            b.summaryText.text =
                JniHelper.instance.activity?.getString(2132017555, *noArgs) ?: ""
        } else {
            b.summaryContainer.setVisibility(8)
            b.cancelButton.setVisibility(8)
            b.summaryText.setVisibility(8)
        }
    }

    /**
     * Returns the provider's "_size" column, or null for a non-content URI, no cursor, no row, a
     * missing or null column, or any exception; the cursor is always closed.
     */
    fun queryContentSize(uri: Uri): Long? {
        var cursor: Cursor? = null
        return if (uri.scheme != "content") {
            null
        } else {
            try {
                cursor =
                    context?.contentResolver?.query(
                        uri,
                        arrayOf("_size"),
                        null,
                        null,
                        null
                    )
                val found = cursor
                if (found == null || !found.moveToFirst()) null else
                    found.getColumnIndex("_size").let {
                        if (it < 0 || found.isNull(it)) null else found.getLong(it)
                    }
            } catch (e: Exception) {
                null
            } finally {
                cursor?.close()
            }
        }
    }

    companion object {
        @JvmStatic
        fun isBindingReady(fragment: AddTorrentFragment): Boolean {
            if (fragment.binding != null && fragment.isAdded &&
                fragment.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0
            ) {
                return runCatching {
                    val destination = NavHostFragment.findNavController(fragment).currentDestination
                    destination != null && destination.id == 2131362450
                }.getOrDefault(false)
            }
            return false
        }

        @JvmStatic
        fun isHttpUrl(url: String): Boolean {
            val uri = Uri.parse(url).normalizeScheme()
            return uri.scheme == "http" || uri.scheme == "https"
        }

        @JvmStatic
        fun isMagnetUrl(url: String): Boolean =
            Uri.parse(url).normalizeScheme().scheme == "magnet"

        @JvmStatic
        fun isBase32Hash(value: String): Boolean {
            // Needs exactly 32 characters and a 20-byte result from a_2; any exception while
            // decoding gives an empty array and so false.
            if (value.length != 32) return false
            val decoded = try {
                val decoder = a_2()
                var bytes = value.toByteArray(StandardCharsets.UTF_8)
                if (bytes.isNotEmpty()) {
                    val context = T8.b_2(0)
                    decoder.a(bytes, bytes.size, context)
                    decoder.a(bytes, -1, context)
                    val size = context.d
                    bytes = ByteArray(size)
                    a_2.d(bytes, size, context)
                }
                bytes
            } catch (e: Exception) {
                ByteArray(0)
            }
            return decoded.size == 20
        }

        @JvmStatic
        fun isHex40Hash(value: String): Boolean =
            value.length == 40 && G1_2.p(value).size == 20
    }

}
