/*
 * Shows the files of one VIP task as an expandable tree in a RecyclerView, built from the task
 * found by the "vipTaskId" argument. onViewCreated turns each content entry into a TaskFile
 * carrying its index, path, size, a priority from the saved selection and a downloaded size, then
 * loads or updates the TaskFileModel that the adapter reads row by row. The adapter shows an
 * action row only for the node matching selectedItem, picking open, download, progress and share
 * controls from the file type, the local cache and the DownloadRegistry. toggleItem and updateItem
 * turn model changes into row notifications, and openTaskFile navigates to the player, image or
 * file screen. A main-thread handler reposts a runnable every second between onResume and onPause.
 */
package com.selvalio.android.ui.vip

import a3.ItemClickListener
import a3.ItemLongClickListener
import a3.DownloadListener
import a3.ItemClickWithViewListener
import a3.OpenFileListener
import a3.OpenImageListener
import a3.OpenVideoListener
import a3.ShareListener
import a3.VipTaskMenuProvider
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.data.HelperFileOrder
import com.selvalio.android.data.TaskFile
import com.selvalio.android.data.TaskFileSelection
import com.selvalio.android.data.TaskFileTree
import com.selvalio.android.data.VipTasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import p2.FragmentVipTaskBinding
import p2.ItemVipTaskFileBinding
import s2.TaskFileNode
import t2.ActionListener
import u2.DownloadRegistry
import u2.FileCacheHelper
import u2.RateFormatter
import u2.TaskFileFormatter
import u2.TaskFileModel
import v2.ExpandListener

class VipTaskFragment : Fragment() {

    /**
     * Holds the flattened tree, whose nodes list is the visible rows indexed by adapter position.
     * It is a fragment field, so it outlives the view, and onViewCreated reloads it only while
     * nodes is empty.
     */
    private var taskFileModel = TaskFileModel()
    private lateinit var menuProvider: VipTaskMenuProvider

    /**
     * Delay between runs of refreshRunnable, 1000 ms.
     */
    private val refreshDelayMillis = 1000L
    /**
     * Assigned in onCreate, which the lifecycle runs before onResume and onPause use it.
     */
    private lateinit var _mainHandler: Handler

    /**
     * Each run posts itself again, so after the post in onResume it repeats every
     * refreshDelayMillis until onPause removes it.
     */
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            // Set up next callback
            _mainHandler.postDelayed(this, refreshDelayMillis)
        }
    }

    /**
     * Stays empty until onViewCreated reads the argument. It is used both as the folder name and
     * as the task id in cache lookups and navigation bundles.
     */
    private var vipTaskId: String = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the main looper so the runnable runs on the UI thread.
        _mainHandler = Handler(Looper.getMainLooper())
    }

    private var _binding: FragmentVipTaskBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var recyclerViewLayoutManager: LinearLayoutManager
    private lateinit var recyclerViewAdapter: VipTaskFragment.FileListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set up the toolbar
        (activity as AppCompatActivity).supportActionBar?.hide()

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentVipTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing holds the destroyed view hierarchy.
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Stops the repeating runnable; this pairs with the post in onResume, so a later resume
        // never leaves two copies running.
        _mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).onScreenResumed()

        // Runs the first pass at once; later passes come from the runnable's own repost.
        _mainHandler.post(refreshRunnable)

        (activity as MainActivity).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "VipTask")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "Vip")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuProvider = VipTaskMenuProvider(this)
        // The menu is removed with the view lifecycle and is shown only while that lifecycle is at
        // least RESUMED.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        recyclerViewLayoutManager = LinearLayoutManager(activity)
        // The adapter reads the fragment's model directly, so it can be attached before the model
        // is filled. An empty model just gives zero rows.
        recyclerViewAdapter = FileListAdapter(this)

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = recyclerViewLayoutManager
        binding.recyclerView.adapter = recyclerViewAdapter

        // With no argument the list stays as the model holds it and vipTaskId stays empty.
        val vipTaskId = arguments?.getString("vipTaskId") ?: return

        this.vipTaskId = vipTaskId

        // A missing task, info or content returns early, leaving the adapter attached but the
        // model unchanged.
        val vipTask = VipTasks.shared.findTask(this.vipTaskId) ?: return
        val taskInfo = vipTask.info ?: return
        val taskContent = vipTask.content ?: return
        val taskStatus = vipTask.status

        // Set title using active activity
        (activity as AppCompatActivity?)?.supportActionBar?.title = taskInfo.name

        val fileSelection = TaskFileSelection()
        // The selection decides each file's priority here and is also passed to load.
        fileSelection.selection = taskInfo.fileSelection

        // Convert to files
        val files = mutableListOf<TaskFile>()
        // index is the position in content.files. It is the key later used for cache lookups,
        // download paths and navigation.
        taskContent.files.forEachIndexed { index, file ->
            // Fill in the missing field
            files.add(TaskFile().apply {
                this.index = index
                name = file.path
                size = file.size

                // Files not in the selection get the "disabled" priority string.
                priority = if (fileSelection.isSelected(index)) "normal" else "disabled"

                // For an expired task the downloaded size is all or nothing from the local cache.
                // For example, a 5,000-byte file that is cached gets 5000, and otherwise 0.
                if (vipTask.isExpired) {
                    downloadedSize = if (FileCacheHelper.isCached(this@VipTaskFragment.vipTaskId,
                            null, this@VipTaskFragment.vipTaskId,
                            index, size)) size else 0L
                } else {
                    // Guards against a status array shorter than the file list; such files keep
                    // TaskFile's default downloadedSize.
                    if (taskStatus != null && index < taskStatus.fileFinishedSize.size) {
                        downloadedSize = taskStatus.fileFinishedSize[index].toLong()
                    }
                }
            })
        }

        // The first load sorts the files and builds the tree. When the view is recreated and the
        // model already has nodes, update receives the fresh, unsorted list instead.
        if (taskFileModel.nodes.isEmpty()) {
            // Sort files to a better order
            val displayFiles = HelperFileOrder.sort(files)

            // Convert to model
            val model = TaskFileTree()
            model.files = displayFiles

            taskFileModel.load(model, fileSelection)
        } else {
            taskFileModel.update(files)
        }
    }

    /**
     * Binds rows straight from the fragment's taskFileModel and selectedItem, so any change to
     * either must be followed by a notify call for the screen to match.
     */
    @SuppressLint("NotifyDataSetChanged")
    class FileListAdapter(val fragment: VipTaskFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class FileViewHolder(val view: View) : RecyclerView.ViewHolder(view)

        init {
            /**
             * Ids come from node ids, which lets RecyclerView keep row identity across the range
             * inserts and removes in toggleItem.
             */
            setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return fragment.taskFileModel.nodes.size
        }

        override fun getItemId(position: Int): Long {
            return fragment.taskFileModel.nodes[position].id
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val containerViewHolder = holder as FileViewHolder
            // A new binding is created over the recycled view on every bind; no binding is cached
            // in the holder.
            val x = ItemVipTaskFileBinding.bind(containerViewHolder.itemView)

            // Fill the value to the view
            val node = fragment.taskFileModel.nodes[position]
            val item = node.value
            val file = item.file

            val selectedItems = listOf(node)
            // Formatting params are built from just this one node.
            val params = TaskFileModel.Params.create(selectedItems)

            // Skip the check box
            x.checkbox.visibility = View.GONE

            // Set indent
            run {
                // The width grows with depth. A node at depth 2 gets 8 + 16 × 2 = 40 dp, converted
                // to pixels.
                val indent = dpToPx(8)
                val indentUnit = dpToPx(16)
                val layoutParams = x.contentLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = indent + indentUnit * node.depth
            }

            x.titleView.text = TaskFileFormatter.title(node, fragment.requireContext(), params, x.titleView.lineHeight)
            x.subtitleView.text = TaskFileFormatter.subtitle(node, fragment.requireContext(), params, x.subtitleView.lineHeight)

            // Hide the badge
            x.badgeView.visibility = View.GONE

            // Highlight the selected item
            if (file != null && if (fragment.selectedItem != null) {
                    node.id == fragment.selectedItem!!.id
                } else {
                    false
                }) {
                x.root.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSelected))
            } else {
                x.root.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
            }

            // Runs for every row because recycled views may still show another row's action
            // buttons.
            setupDownloadButton(x, node, file)

            // Long click on the item
            x.container.setOnLongClickListener(ItemLongClickListener(this, node))

            // Click item to expand or open
            if (node.isLeaf) {
                x.container.setOnClickListener(ItemClickListener(this,
                    node))
                x.expandButton.visibility = View.INVISIBLE
            } else {
                x.container.setOnClickListener(ItemClickWithViewListener(this,
                    node, x))

                // Expand button
                x.expandButton.visibility = View.VISIBLE
                x.expandButton.setOnClickListener(ExpandListener(this,
                    node, x))
            }

            x.expandButton.visibility = View.GONE

        }

        /**
         * Hides the whole action row unless this row is the selected one and its file exists, is
         * complete and is not disabled. Everything below therefore applies only to that single
         * row.
         */
        private fun setupDownloadButton(x: ItemVipTaskFileBinding,
                                        node: TaskFileNode<TaskFileModel.Item>, file: TaskFile?) {

            if (fragment.selectedItem == null || node.id != fragment.selectedItem!!.id
                || file == null || !file.isComplete ||
                file.isDisabled) {
                x.actionsLayout.visibility = View.GONE
                return
            }

            x.actionsLayout.visibility = View.VISIBLE

            // Setup the open button
            if (file.isVideo) {
                x.openButton.visibility = View.VISIBLE
                x.openButton.text = "{faw-play-circle} ${fragment.getString(R.string.play)}"
                x.openButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorAccentDark)
                x.openButton.setOnClickListener(OpenVideoListener(this,
                    node))
            } else if (file.isImage) {
                x.openButton.visibility = View.VISIBLE
                x.openButton.text = "{faw-image} ${fragment.getString(R.string.open)}"
                x.openButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorPrimaryDark)
                x.openButton.setOnClickListener(OpenImageListener(this,
                    node))
            } else if (file.isTextFile) {
                x.openButton.visibility = View.VISIBLE
                x.openButton.text = "{faw-file-alt} ${fragment.getString(R.string.open)}"
                x.openButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorSecondaryDark)
                x.openButton.setOnClickListener(OpenFileListener(this,
                    node))
            } else {
                x.openButton.visibility = View.GONE
            }

            // Hide or show the button
            x.downloadButton.visibility = View.GONE
            x.downloadProgress.visibility = View.GONE
            x.speedText.visibility = View.GONE

            // Uses the same key scheme as onViewCreated: the task id as both folder and task, plus
            // the file index and size.
            val isCached = FileCacheHelper.isCached(fragment.vipTaskId,
                null, fragment.vipTaskId,
                file.index, file.size)

            // Use the cache when possible
            if (isCached) {
                x.downloadButton.visibility = View.GONE
            } else {
                val vipTask = VipTasks.shared.findTask(fragment.vipTaskId)

                // Can only download a file when the task has not expired yet
                if (vipTask != null && !vipTask.isExpired) {
                    val localPath = FileCacheHelper.getLocalPath(fragment.vipTaskId,
                        null, fragment.vipTaskId, file.index)

                    // A registry entry for the local path means a download is already in progress,
                    // so progress is shown instead of the button.
                    val entry = DownloadRegistry.shared.lookup(localPath)
                    if (entry == null) {
                        x.downloadButton.visibility = View.VISIBLE
                        x.downloadButton.isEnabled = true
                        x.downloadButton.text = "{faw-cloud-download-alt} ${fragment.getString(R.string.download)}"

                        x.downloadButton.setOnClickListener(DownloadListener(this,
                            node))
                    } else {
                        // Estimate the progress
                        val progress = if (entry.size > 0L) {
                            (entry.downloaded * 1000L) / entry.size
                        } else {
                            0L
                        }

                        val color = ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryLight)

                        x.downloadProgress.visibility = View.VISIBLE
                        // The ring uses raw byte counts, while the text below uses the per-mille
                        // value.
                        x.downloadProgress.progress = entry.downloaded.toFloat()
                        x.downloadProgress.progressMax = entry.size.toFloat()
                        x.downloadProgress.backgroundProgressBarColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x40)
                        x.downloadProgress.progressBarColor = color

                        x.speedText.visibility = View.VISIBLE
                        x.speedText.text = RateFormatter.format(fragment.requireContext(), progress.toInt(), alignLeft = false,
                            dpPadding = dpToPx(15))

                        x.downloadButton.visibility = View.GONE
                    }
                }
            }

            // Only enable share for downloaded files
            x.shareButton.visibility = if (isCached) View.VISIBLE else View.GONE
            x.shareButton.isEnabled = true
            x.shareButton.text = "{faw-share-square} ${fragment.getString(R.string.share)}"
            x.shareButton.setOnClickListener(ShareListener(this,
                file))
            x.extraButton.visibility =  if (isCached) View.VISIBLE else View.GONE

            x.actionButton.isEnabled = true
            // The listener is attached whether or not the file is cached.
            x.actionButton.setOnClickListener(ActionListener(this,
                file, 1))
        }

        /**
         * Every row uses the same layout, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_vip_task_file, parent, false)

            return FileViewHolder(itemView)
        }

        /**
         * Collapses when node.expanded is true and expands otherwise. The model returns the
         * toggled row, the start of the removed or inserted range and its count, or null when
         * nothing changed, in which case no notification is sent. The model is changed before
         * notifying so the adapter's counts already match.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun toggleItem(node: TaskFileNode<TaskFileModel.Item>) {
            if (node.expanded) {
                // Collapsing
                val range = fragment.taskFileModel.collapse(node) ?: return

                val at = range.first.toInt()
                val removedAt = range.second.toInt()
                val removedCount = range.third.toInt()
                Log.d("VipTaskFragment", "collapse $at")
                // Rebinds the toggled row so its own look reflects the new expanded state.
                notifyItemChanged(at)
                notifyItemRangeRemoved(removedAt, removedCount)
            } else {
                // Expanding
                val range = fragment.taskFileModel.expand(node) ?: return

                val at = range.first.toInt()
                val insertedAt = range.second.toInt()
                val insertedCount = range.third.toInt()

                Log.d("VipTaskFragment", "expand $at")
                notifyItemChanged(at)
                notifyItemRangeInserted(insertedAt, insertedCount)
            }
        }

    }

    /**
     * Refreshes one row after its node changes. When position returns null, for instance because
     * the node is not in the visible list, nothing is notified.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(node: TaskFileNode<TaskFileModel.Item>) {
        val at = taskFileModel.position(node)?.toInt() ?: return
        recyclerViewAdapter.notifyItemChanged(at)
    }

    /**
     * Rows compare against this by node id. After changing it, updateItem must be called on both
     * the old and the new node to move the highlight and the action row.
     */
    var selectedItem: TaskFileNode<TaskFileModel.Item>? = null

    companion object {

        @Suppress("unused")
        internal const val NO_SELECTION = 0

        /**
         * Returns true only when navigation happened. It returns false when the task or its status
         * is missing, when the node has no file (a folder), when the file is disabled or
         * incomplete, or when its type is unsupported.
         */
        fun openTaskFile(fragment: VipTaskFragment, node: TaskFileNode<TaskFileModel.Item>): Boolean {
            val vipTask = VipTasks.shared.findTask(fragment.vipTaskId) ?: return false
            if (vipTask.status == null) {
                return false
            }

            val file = node.value.file ?: return false
            if (file.isDisabled || !file.isComplete) {
                return false
            }

            // Open the file
            if (file.isVideo) {
                // Open the video
                 fragment.findNavController().navigate(
                    R.id.player_fragment,
                    bundleOf(
                        Pair("taskFolderName", fragment.vipTaskId),
                        Pair("vipTaskId", fragment.vipTaskId),
                        Pair("fileIndex", file.index),
                        Pair("fileSize", file.size)
                    )
                )
            } else if (file.isImage) {
                // Collects the image files that share this node's parent among the visible rows,
                // keeping display order so the image screen can page through them.
                val imageFiles = fragment.taskFileModel.nodes
                    .filter { it.parent == node.parent }
                    .mapNotNull { it.value.file }
                    .filter { it.isImage }

                // Open the image
                fragment.findNavController().navigate(
                    R.id.image_fragment,
                    bundleOf(
                        Pair("taskFolderName", fragment.vipTaskId),
                        Pair("vipTaskId", fragment.vipTaskId),
                        Pair("fileIndex", file.index),
                        Pair("fileSize", file.size)
                    ).also { bundle ->
                        bundle.apply {
                            // The index list and size list are parallel by position, with sizes
                            // passed as strings.
                            putIntegerArrayList("fileIndexList", ArrayList(imageFiles.map { it.index }))
                            putStringArrayList("fileSizeList", ArrayList(imageFiles.map { it.size.toString() }))
                        }
                    }
                )
            } else if (file.isTextFile) {
                // Open a text file
                fragment.findNavController().navigate(
                    R.id.file_fragment,
                    bundleOf(
                        Pair("taskFolderName", fragment.vipTaskId),
                        Pair("vipTaskId", fragment.vipTaskId),
                        Pair("fileIndex", file.index),
                        Pair("fileSize", file.size)
                    )
                )
            } else {
                // Unsupported file type
                return false
            }
            // Reached only after one of the three navigate calls.
            return true
        }

    }

}
