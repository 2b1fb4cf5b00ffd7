/*
 * Builds the settings form for adding a link: a link field, a timeout field, four header fields
 * under a collapsible toggle, a save-folder display and a row of server chips. onCreate turns
 * NativeState's server type into the three selection fields. rebuildServerChips then draws the
 * chips and the selector label from those fields and the Settings2 item list. The raw folder path
 * lives in pathDisplay's tag, while its text holds a readable label. Clicks and edits go to small
 * handler objects that hold this fragment, and setControlsLocked greys out the pickers while a
 * folder is probed.
 */
package app.home.callbacks

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.sizeDp
import androidx.core.view.ViewCompat
import app.connection.SupportUtils
import app.databinding.SettingsBinding
import app.media.ClickHandler
import app.models.MessageListener
import app.models.NativeState
import app.models.SaveFolder
import app.settings.Settings2
import app.subtitle.ServerFilters
import app.transfer.EventHandler
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.google.android.material.chip.Chip
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

class ServerSettingsFragment : Fragment(), MessageListener {

    /**
     * Starts at 0 and only grows; onDestroyView adds one each time the view is torn down.
     */
    @JvmField var revision = 0L
    var initialUrl: String? = null
    @JvmField var controlsLocked = false
    /**
     * Holds the selector's enabled state, recorded by the first lock in setControlsLocked and put
     * back on unlock; starts true.
     */
    var enabledBeforeDisable = true
    @JvmField var httpOptionsExpanded = false
    @JvmField var binding: SettingsBinding? = null
    /**
     * These three fields hold the server choice filled in by onCreate: the local server, a remote
     * id, or a cloud id when cloudServerSelected is also set. All three keep their defaults for
     * server_none.
     */
    @JvmField var localServerSelected = false
    @JvmField var selectedServerId: String? = null
    @JvmField var cloudServerSelected = false
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(0, this)) as ActivityResultLauncher<Intent>

    /** revision under the name the folder-picker callbacks use: a bump makes a pending pick stale. */
    var folderRequestId: Long
        get() = revision
        set(value) { revision = value }

    /** pickerLauncher under the name the folder dialog uses. */
    val folderPickerLauncher: ActivityResultLauncher<Intent> get() = pickerLauncher

    /** Shows a chosen save folder (showSelectedPath under the callbacks' name). */
    fun setSaveFolder(path: String) = showSelectedPath(path)

    /** Locks the controls while a folder is probed (setControlsLocked under the callbacks' name). */
    fun setBusy(busy: Boolean) = setControlsLocked(busy)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = SettingsBinding.inflate(inflater, container, false)
        this.binding = inflate
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no saved bundle the current value stays; a bundle that lacks the key yields false.
        this.httpOptionsExpanded = savedInstanceState?.getBoolean("httpOptionsExpanded") ?: this.httpOptionsExpanded
        val b = this.binding!!
        val handler = FragmentClickHandler(this, 1)
        b.httpOptionsToggle.setOnClickListener(handler)

        val fields = listOf(b.referer, b.userAgent, b.cookie, b.mirrorList)
        for (editText in fields) {
            editText.addTextChangedListener(TextWatcherAdapter(0, this))
        }

        // Sets the panel visibility and toggle label from whatever the header fields hold right
        // now.
        refreshHttpHeader()

        b.timeoutInput.setText(Settings2.instance.timeoutSeconds.toString())

        // The hint is empty when JniHelper has no activity attached.
        b.pathDisplay.hint = JniHelper.instance.activity?.let { activity ->
            activity.getString(R.string.server_folder_none, *emptyArray<Any>())
        } ?: ""

        // Invalidation is paused while tint and size are applied, so the drawable asks for its
        // redraws only once both are in place.
        val iconDrawable2 = IconicsDrawable(requireContext(), FontAwesome.Icon.faw_caret_square_down)
        iconDrawable2.invalidationEnabled = false
        iconDrawable2.invalidateSelf()
        androidx.core.graphics.drawable.DrawableCompat.setTint(iconDrawable2, requireContext().getColor(R.color.material_dynamic_neutral50))
        iconDrawable2.sizeDp = 24
        iconDrawable2.invalidationEnabled = true
        iconDrawable2.invalidateSelf()
        iconDrawable2.invalidateSelf()
        b.dropdownIcon.setImageDrawable(iconDrawable2)

        if (NativeState.settings.config.isNotEmpty()) {
            val path = (NativeState.settings.config[0] as SaveFolder).path
            showSelectedPath(path)
        }

        val handler2 = FragmentClickHandler(this, 2)
        b.browseButton.setOnClickListener(handler2)

        val handler3 = FragmentClickHandler(this, 3)
        b.pathDisplay.setOnClickListener(handler3)

        val handler4 = FragmentClickHandler(this, 4)
        b.dropdownIcon.setOnClickListener(handler4)

        val clickHandler = ClickHandler(this, 3, view)
        b.serverSelector.setOnClickListener(clickHandler)

        // This also clears the path shown just above, since rebuildServerChips ends with
        // showSelectedPath("").
        rebuildServerChips()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        if (arguments != null) {
            // A missing "indentUrl" argument leaves initialUrl null, and onResume then prefills
            // nothing.
            this.initialUrl = arguments.getString("indentUrl")
        }
        NativeState.taskListeners.register(this, this)
        val serverType = NativeState.getServerType()
        // Example: "server_local" picks the local chip, and "server_none" changes nothing. Any
        // other value becomes selectedServerId, and NativeState.isServerReady() decides whether it
        // counts as a cloud choice.
        when {
            serverType == "server_local" -> {
                this.localServerSelected = true
                this.selectedServerId = null
            }
            serverType != "server_none" -> {
                this.localServerSelected = false
                this.selectedServerId = serverType
                this.cloudServerSelected = NativeState.isServerReady()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the link field is rewritten from initialUrl each time the
        // screen returns. Text that does not parse as http, https or ftp is never copied.
        if (this.initialUrl != null && isHttpUrl(this.initialUrl!!)) {
            val b = this.binding
            b!!.addHttpLink.setText(this.initialUrl)
        }
    }

    override fun onPause() {
        super.onPause()
        val handler = binding!!.addHttpLink
        SupportUtils.hideKeyboard(handler)
    }

    override fun onDestroyView() {
        // controlsLocked is cleared because the next view's widgets start enabled, and
        // setControlsLocked compares against this flag to decide whether to record the selector's
        // state.
        revision++
        controlsLocked = false
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("httpOptionsExpanded", this.httpOptionsExpanded)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // EditText contents are restored during this super call, after onViewCreated, so the
        // header count is recomputed from the restored text.
        refreshHttpHeader()
    }

    /**
     * Returns the four header fields as typed and untrimmed; an empty field gives an empty string.
     */
    fun readFormFields(): HttpTaskOptions {
        val referer = binding!!.referer.text.toString()
        val userAgent = binding!!.userAgent.text.toString()
        val cookie = binding!!.cookie.text.toString()
        val mirrorList = binding!!.mirrorList.text.toString()
        return HttpTaskOptions(referer, userAgent, cookie, mirrorList)
    }

    /**
     * The tag holds the raw path set by showSelectedPath; a null or non-String tag yields an empty
     * string.
     */
    fun getSelectedPathTag(): String {
        val tag = binding!!.pathDisplay.tag
        return (tag as? String) ?: ""
    }

    /**
     * Stores str in the tag and a readable label in the text. Example: a tree URI whose document
     * id is "primary:Download/Movies" shows as the primary-storage title followed by " /
     * Download/Movies". An id "1234-ABCD:Music" shows as "1234-ABCD / Music".
     */
    fun showSelectedPath(str: String) {
        val b = binding
        b!!.pathDisplay.tag = str
        var result: CharSequence = str
        // Only content URIs get a label; plain paths and the empty string are shown as given. A
        // non-tree URI or a null id makes the block throw, and getOrDefault then falls back to the
        // raw text.
        if (str.startsWith("content://")) {
            result = runCatching {
                val treeDocumentId = DocumentsContract.getTreeDocumentId(Uri.parse(str))!!
                if (treeDocumentId.startsWith("primary:")) {
                    getString(R.string.storage_primary_title) + " / " + treeDocumentId.substringAfterLast(':', treeDocumentId)
                } else {
                    treeDocumentId.replace(":", " / ")
                }
            }.getOrDefault(str)
        }
        b.pathDisplay.text = result
    }

    // While locked, the path picker and server chips are disabled; the server selector
    // gets back the enabled state it had before locking.
    fun setControlsLocked(locked: Boolean) {
        val wasLocked = this.controlsLocked
        this.controlsLocked = locked
        // The flag is stored before this check, so a lock set while there is no view still counts
        // on the next call.
        val b = this.binding ?: return
        val selector = b.serverSelector
        if (locked && !wasLocked) {
            // Only the first lock records the state; a repeated lock keeps the recorded value.
            enabledBeforeDisable = selector.isEnabled
        }
        val enabled = !locked
        b.pathDisplay.isEnabled = enabled
        b.dropdownIcon.isEnabled = enabled
        val chips = b.serverChips
        val childCount = chips.childCount
        for (i in 0 until childCount) {
            chips.getChildAt(i).isEnabled = enabled
        }
        // Example: a selector that was disabled before locking stays disabled after unlocking,
        // since the recorded false is restored.
        selector.isEnabled = if (!locked) enabledBeforeDisable else false
    }

    fun refreshHttpHeader() {
        val b = this.binding!!
        val collapsed = !this.httpOptionsExpanded
        b.httpOptions.visibility = if (collapsed) View.GONE else View.VISIBLE

        val options = readFormFields()
        // Counts the non-blank entries. With the panel collapsed and, say, only referer and cookie
        // filled, the label uses the count form with 2.
        val list = arrayOf(options.referer, options.userAgent, options.cookie, options.mirrorList).toList()
        var i = 0
        for (element in list) {
            if (!element.isBlank() && ++i < 0) {
                throw ArithmeticException("Count overflow has happened.")
            }
        }

        val base = if (!this.httpOptionsExpanded && i > 0) {
            getString(R.string.server_header_options_count, i)
        } else {
            getString(R.string.server_header_options)
        }

        // Appends a small up triangle when expanded and a small down triangle when collapsed.
        val format = base + if (this.httpOptionsExpanded) "  \u25b4" else "  \u25be"
        b.httpOptionsToggle.setText(format)

        // This is the toggle's accessibility state text, picked by the same expanded flag.
        val charSequence = getString(if (this.httpOptionsExpanded) R.string.server_collapse_options else R.string.collapse_options)
        val charSequence2 = charSequence
        val toggle = b.httpOptionsToggle
        ViewCompat.setStateDescription(toggle, charSequence2)
    }

    /**
     * Removes and re-inflates every chip on each call, so it can be rerun after the server list or
     * the selection changes.
     */
    fun rebuildServerChips() {
        val b = this.binding!!
        b.serverChips.removeAllViews()

        var label = layoutInflater.inflate(
            R.layout.server_chip, b.serverChips, false
        ) as Chip
        label.setText(
            JniHelper.instance.activity?.let { activity ->
                activity.getString(R.string.server_type_local, *emptyArray<Any>())
            } ?: ""
        )
        label.setClickable(true)
        label.setCheckable(true)
        label.setChecked(localServerSelected)
        label.setOnClickListener(FragmentClickHandler(this, 0))
        b.serverChips.addView(label)

        // A remote chip is checked only when its id matches and the choice is not cloud; the cloud
        // chips below also need the cloud flag set.
        for (obj in Settings2.instance.items) {
            if (ServerFilters.isRemote(obj)) {
                val item = layoutInflater.inflate(
                    R.layout.server_chip, b.serverChips, false
                ) as Chip
                item.setText(obj.name + " (" + (JniHelper.instance.activity?.let { activity ->
                    activity.getString(R.string.server_type_remote, *emptyArray<Any>())
                } ?: "") + ")")
                item.setClickable(true)
                item.setCheckable(true)
                item.setChecked(obj.id == selectedServerId && !cloudServerSelected)
                item.setOnClickListener(ClickHandler(this, 1, obj))
                binding!!.serverChips.addView(item)
            }
        }

        for (obj2 in Settings2.instance.items) {
            if (ServerFilters.isCloud(obj2)) {
                val item2 = layoutInflater.inflate(
                    R.layout.server_chip, b.serverChips, false
                ) as Chip
                item2.setText(obj2.name + " (" + (JniHelper.instance.activity?.let { activity ->
                    activity.getString(R.string.server_type_cloud, *emptyArray<Any>())
                } ?: "") + ")")
                item2.setClickable(true)
                item2.setCheckable(true)
                item2.setChecked(obj2.id == selectedServerId && cloudServerSelected)
                item2.setOnClickListener(ViewClickHandler(0, this, obj2, item2))
                binding!!.serverChips.addView(item2)
            }
        }

        // The add chip appears only when Settings2 has no items at all, not merely when none of
        // them is remote or cloud.
        if (Settings2.instance.items.isEmpty()) {
            label = layoutInflater.inflate(
                R.layout.server_chip, b.serverChips, false
            ) as Chip
            label.setText(
                JniHelper.instance.activity?.let { activity ->
                    activity.getString(R.string.server_add, *emptyArray<Any>())
                } ?: ""
            )
            label.setClickable(true)
            label.setCheckable(true)
            label.setChecked(false)
            label.setOnClickListener(ClickHandler(label, 2, this))
            binding!!.serverChips.addView(label)
        }

        // The braced tokens are Iconics icon names. The local choice is tested first, then cloud,
        // and any other state gets the desktop icon.
        b.serverSelector.setText(
            if (localServerSelected) {
                "{faw-download} " + getString(R.string.server_browse)
            } else if (cloudServerSelected) {
                "{faw-cloud-download-alt} " + getString(R.string.server_browse)
            } else {
                "{faw-desktop} " + getString(R.string.server_browse)
            }
        )

        NativeState.fileListeners.post(EventHandler(18))
        // Clears the tag and text, so getSelectedPathTag returns "" until a folder is chosen
        // again.
        showSelectedPath("")
    }

    /**
     * Ignored unless the id matches the current server type, the fragment is added and a view
     * exists. It then shows the first saved folder, or clears the path and shows the inaccessible
     * hint when none is stored.
     */
    override fun onMessage(requestedServerId: String) {
        if (NativeState.getServerType() == requestedServerId && isAdded && binding != null) {
            if (NativeState.settings.config.isNotEmpty()) {
                val path = (NativeState.settings.config[0] as SaveFolder).path
                showSelectedPath(path)
            } else {
                showSelectedPath("")
                binding!!.pathDisplay.hint = JniHelper.instance.activity?.let { activity ->
                    activity.getString(R.string.server_inaccessible_default, *emptyArray<Any>())
                } ?: ""
            }
        }
    }

    companion object {
        @JvmStatic
        fun isHttpUrl(text: String): Boolean {
            val uri = Uri.parse(text).normalizeScheme()
            val scheme = uri.scheme
            return scheme == "http" || scheme == "https" || scheme == "ftp"
        }
    }
}
