/*
 * Shows the files of a torrent being added as a folder tree whose rows can be selected, with a
 * footer that shows a name and the size of the chosen files. onViewCreated groups the stored file
 * list into a tree, fills fileSelection once, and, if no snapshot is held yet, shows a progress
 * bar, arms a ten-second timeout and starts a snapshot query. onResult cancels the timeout, keeps
 * a successful result in snapshot and refreshes the list. The list adapter reads rows through
 * fileRows and per-file matches through snapshotFile, and its listeners call bindFileInfo to
 * refresh the footer.
 */
package com.selvalio.android.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.AddTorrentFileSelectBinding
import app.home.callbacks.FileItemHolder as FileListAdapter
import app.home.callbacks.SelectAllToggleListener
import com.selvalio.android.R
import com.mikepenz.iconics.view.IconicsButton
import app.dispatch.DispatchRunnable
import app.download.FileTree as ClientHolder
import app.download.SnapshotClient
import app.dispatch2.CallbackLambda
import app.media.FragmentMenuProvider
import app.models.AppStore.instance as AppStore
import app.models.FileTreeNode
import app.models.NativeState
import app.models.ResultCallback
import app.models.TaskList2 as Snapshots
import app.parcel.ParcelUtils
import spans.appendSpannable
import spans.flaggedSpan

/**
 * Implements ResultCallback so onCreate can hand the fragment itself to
 * NativeState.errorListeners.observe as both owner and callback, and onResult takes the outcome of
 * a snapshot query.
 */
class AddTorrentFileSelectFragment : Fragment(), ResultCallback {

    private lateinit var menuProvider: FragmentMenuProvider
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted with a 10000 ms delay in onViewCreated and removed in onResult, in onDestroyView and
     * just before each post, so at most one copy is pending on mainHandler.
     */
    private val progressTimeoutTask = DispatchRunnable(22, this)
    lateinit var recyclerViewAdapter: FileListAdapter
    private lateinit var recyclerViewLayoutManager: LinearLayoutManager
    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy. Methods that use binding!!
     * may run only while the view exists, which is why onResult uses binding?.let instead.
     */
    @JvmField var binding : AddTorrentFileSelectBinding? = null
    /**
     * Null until onResult gets success with a non-null result; a failed result leaves an earlier
     * value in place. It outlives the view, so a re-created view skips the query.
     */
    private var snapshot: Snapshots? = null
    /**
     * Holds the selection tree and its rows across view re-creation; its summary is posted to
     * status listeners in onDestroy.
     */
    @JvmField val fileSelection = ClientHolder(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeState.errorListeners.observe(this, this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mainActivity = activity as AppCompatActivity
        mainActivity.supportActionBar?.show()
        val inflated = inflater.inflate(R.layout.add_torrent_file_select, container, false)

        // Every child view of the layout is required; the first missing one is reported.
        if (ViewBindings.findChildViewById<ConstraintLayout>(inflated, R.id.file_list_container) == null) {
            throw missingViewError(inflated, R.id.file_list_container)
        }
        val fileList = ViewBindings.findChildViewById<RecyclerView>(inflated, R.id.file_list)
            ?: throw missingViewError(inflated, R.id.file_list)
        val selectAllButton = ViewBindings.findChildViewById<IconicsButton>(inflated, R.id.select_all_button)
            ?: throw missingViewError(inflated, R.id.select_all_button)
        val overlayContainer = ViewBindings.findChildViewById<View>(inflated, R.id.overlay_container)
            ?: throw missingViewError(inflated, R.id.overlay_container)
        if (ViewBindings.findChildViewById<ConstraintLayout>(inflated, R.id.footer_layout) == null) {
            throw missingViewError(inflated, R.id.footer_layout)
        }
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflated, R.id.progress_bar)
            ?: throw missingViewError(inflated, R.id.progress_bar)
        val sizeText = ViewBindings.findChildViewById<TextView>(inflated, R.id.size_text)
            ?: throw missingViewError(inflated, R.id.size_text)
        val nameText = ViewBindings.findChildViewById<TextView>(inflated, R.id.name_text)
            ?: throw missingViewError(inflated, R.id.name_text)
        val confirmButton = ViewBindings.findChildViewById<IconicsButton>(inflated, R.id.confirm_button)
            ?: throw missingViewError(inflated, R.id.confirm_button)

        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = inflated as ConstraintLayout
        binding = AddTorrentFileSelectBinding(
            root,
            fileList,
            selectAllButton,
            overlayContainer,
            progressBar,
            sizeText,
            nameText,
            confirmButton,
        )


        return root
    }

    /**
     * getResourceName gives the full package:type/name form, so the message names the exact view
     * id that is absent.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Posts the final fileSelection.summary(), wrapped in CallbackLambda with 7, to
        // NativeState.statusListeners as the fragment goes away.
        NativeState.statusListeners.post(
            CallbackLambda(
                7,
                fileSelection.summary()
            )
        )
    }

    override fun onDestroyView() {
        // Removing the timeout here means it cannot fire once the view and binding are gone.
        mainHandler.removeCallbacks(progressTimeoutTask)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuProvider = FragmentMenuProvider(1, this)
        val menuHost = requireActivity()
        menuHost.removeMenuProvider(menuProvider)
        val menuHostLifecycle = requireActivity()
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed.
        menuHostLifecycle.addMenuProvider(menuProvider, viewLifecycleOwner)

        recyclerViewLayoutManager = LinearLayoutManager(context)
        recyclerViewAdapter = FileListAdapter(this)

        binding!!.let {

            it.fileList.setHasFixedSize(false)
            it.fileList.layoutManager = recyclerViewLayoutManager
            it.fileList.adapter = recyclerViewAdapter

            var root = FileTreeNode()

            // Group the files into a tree by the folders in their paths.
            val list = AppStore.files
            var updatedRoot = FileTreeNode()
            for (item in list) {
                // For "a/b/c.txt" the parts are ["a","b","c.txt"]; insertPath(["a","b"]) yields
                // the node the item is added to. A name with no "/" gives one part and goes
                // straight into the top node.
                val parts = item.name.split("/")
                if (parts.size > 1) {
                    val dir = updatedRoot.insertPath(parts.subList(0, parts.size - 1))
                    dir.nodes.add(item)
                } else {
                    updatedRoot.nodes.add(item)
                }
            }
            root = updatedRoot

            // A view made again (back from a preview) keeps the rows and the choice made on them.
            if (fileSelection.selection.isEmpty()) fileSelection.selection = ClientHolder.buildTree(
                AppStore.statsState,
                root,
                null
            )
            // Runs after the selection exists and binding is set, since updateSummary reads both.
            updateSummary()
            if (snapshot == null) {
                // Show progress until the snapshot arrives or the timeout runs.
                it.progressBar.visibility = View.VISIBLE
                mainHandler.removeCallbacks(progressTimeoutTask)
                // The timeout is armed before the query starts, so even a result that arrives
                // immediately finds it pending and can remove it.
                mainHandler.postDelayed(progressTimeoutTask, 10000L)
                SnapshotClient.INSTANCE.querySnapshots(
                    AppStore.userState.totalSize,
                    "BT",
                    AppStore.userState.infohashHex
                )
            } else {
                 it.progressBar.visibility = View.GONE     
            }

            it.selectAllButton.setOnClickListener(SelectAllToggleListener(this, 0))

            it.confirmButton.setOnClickListener(SelectAllToggleListener(this, 1))
        }
    }

    /**
     * The timeout is cancelled on any result, failed or not, and the progress bar is hidden
     * whenever a view exists.
     */
    override fun onResult(success: Boolean, errorCode: String, torrent: Snapshots?) {
        val fileCount = torrent?.files?.size
        Log.d("AddTorrentFileSelectFragment", "[SNAPSHOT_QUERY] stage=ui_received success=$success error=$errorCode files=$fileCount hasView=${binding!=null}")
        mainHandler.removeCallbacks(progressTimeoutTask)
        if (success && torrent != null) {
            snapshot = torrent
        }
        // A result arriving with no view is still kept in snapshot, so the next view shows it
        // without a new query.
        binding?.let {
            it.progressBar.visibility = View.GONE
            // A full rebind lets every row look up its match again through snapshotFile.
            if (success && torrent != null) recyclerViewAdapter.notifyDataSetChanged()
        }
    }

    /** The visible rows of the file tree, as the list adapter shows them. */
    val fileRows: MutableList<Any?> get() = fileSelection.items

    /** The snapshots that the query found for a file of the torrent, or null. */
    fun snapshotFile(file: app.models.TaskFile?): app.models.SnapshotFile? =
        snapshot?.files?.firstOrNull { (it as app.models.SnapshotFile).fileIndex == file?.index } as app.models.SnapshotFile?

    /** updateSummary under the name the list's listeners use. */
    fun bindFileInfo() = updateSummary()

    /**
     * Sets the name text from AppStore.userState.baseName rather than from the selection, then the
     * size text from summary().selectedSize. On recent Android, Formatter.formatFileSize uses
     * units of 1000, so 1500000 bytes shows as "1.5 MB".
     */
    fun updateSummary() {
        val result = fileSelection.summary()
        var selectedFilesLabel = AppStore.userState.baseName
        
        binding!!.nameText.text = selectedFilesLabel
        
        val sizeStr = Formatter.formatFileSize(requireContext(), result.selectedSize)
        val flaggedSize = sizeStr.flaggedSpan()
        // The size-tier colour is appended after the flagged size span, and both make up the text
        // of sizeText.
        var tierColor = ParcelUtils.getSizeTierColor(requireContext(), result.selectedSize)
        
        binding!!.sizeText.text =
            flaggedSize.appendSpannable(tierColor)
    }
}
