/*
 * Displays one image file of a task at a time and lets the user step backward and forward through
 * a list of files, wrapping around at both ends. The files arrive as two parallel argument lists,
 * file indexes and sizes, and three image views rotate between the current, previous and next
 * roles so the neighbours are loaded while only the current view is visible. onViewCreated reads
 * the arguments, wires one tap listener to all three views and loads the current file and both
 * neighbours. Each step then reassigns the roles, loads only the newly exposed neighbour and
 * refreshes the name and counter text.
 */
package com.selvalio.android.ui.file

import databinding.FragmentImageBinding
import app.download.EdgeToEdgeController
import app.download.FileCacheUtils
import app.media.ImageTask
import app.models.TaskFile
import app.models.TaskFileList
import app.models.TaskList
import com.selvalio.android.data.VipTasks
import app.settings.RepeaterApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.google.android.gms.internal.measurement.A1_2
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ImageFragment : Fragment() {
    /**
     * Parallel to fileSizeList: position i in both lists describes the same file, and
     * onViewCreated stops setting up if their sizes differ.
     */
    private val fileIndexList = mutableListOf<Int>()
    private val fileSizeList = mutableListOf<Long>()
    /**
     * Holds a file index value taken from fileIndexList, not a position in that list;
     * findListIndex converts it to a position.
     */
    @JvmField var fileIndex = 0
    @JvmField var fileSize = 0L
    private var taskFolderName: String? = null // local
    private var taskId: Int? = null // remote
    private var vipTaskId: String? = null // remote
    /**
     * The neighbour fields stay null until showPreviousImage or showNextImage fills them, so with
     * a single image they remain null and the tap handler ignores navigation.
     */
    @JvmField var prevFileIndex: Int? = null
    @JvmField var prevFileSize: Long? = null
    @JvmField var nextFileIndex: Int? = null
    @JvmField var nextFileSize: Long? = null
    private var imageLoader: EdgeToEdgeController? = null
    private var binding: FragmentImageBinding? = null

    /**
     * Each view id is 1, 2 or 3 as mapped by getImageView, where any other value falls through to
     * the third view.
     */
    @JvmField var currentViewId = 1
    @JvmField var prevViewId = 2
    @JvmField var nextViewId = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageBinding.inflate(inflater, container)
        // The controller is attached here and again in every onResume, and it is released only in
        // onDestroyView.
        imageLoader = EdgeToEdgeController(requireActivity() as AppCompatActivity, null)
        imageLoader?.attach()
        return binding!!.root
    }

    override fun onDestroyView() {
        imageLoader?.detach()
        imageLoader = null
        // Clearing the binding keeps the fragment from holding views after they are destroyed; the
        // binding!! calls elsewhere assume they run while the view exists.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        imageLoader?.attach()
        (activity as MainActivity).disableAds()

        (activity as MainActivity).firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                // The screen class records whether the repeater is in local or remote mode at the
                // time of each resume.
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "ViewImage")
                if (RepeaterApi.shared.isLocal) {
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Local")
                } else {
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Remote")
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        A1_2.f(binding!!.root, binding!!.closeButton, binding!!.toolbar)

        taskFolderName = arguments?.getString("taskFolderName")
        // Bundle.getInt returns 0 when the key is absent, so taskId is read only when the key is
        // present.
        taskId = arguments?.takeIf { it.containsKey("taskId") }?.getInt("taskId")
        vipTaskId = arguments?.getString("vipTaskId")
        arguments?.let { it ->
            this.fileIndex = it.getInt("fileIndex")
            this.fileSize = it.getLong("fileSize")
            // A missing list, or a size entry that is not a number (toLong throws), stops setup
            // before any listener or image is set up.
            it.getIntegerArrayList("fileIndexList")?.let { this.fileIndexList.addAll(it) } ?: return
            it.getStringArrayList("fileSizeList")?.let {
                for (size in it) {
                    this.fileSizeList.add(size.toLong())
                }
            } ?: return
            if (this.fileIndexList.size != this.fileSizeList.size) return

            binding!!.closeButton.setOnClickListener {
                findNavController().popBackStack()
            }

            // Taps on the first view step back and taps on the third step forward, and the role
            // table in both branches matches assignViewRoles: current 1 gives previous 2 and next
            // 3, current 2 gives 3 and 1, current 3 gives 1 and 2.
            val actionEventListener = ActionEventListener { v ->
                when (v.id) {
                    R.id.image_view1 -> {
                        when (currentViewId) {
                            1 -> {
                                prevViewId = 2
                                nextViewId = 3
                            }
                            2 -> {
                                prevViewId = 3
                                nextViewId = 1
                            }
                            3 -> {
                                prevViewId = 1
                                nextViewId = 2
                            }
                        }
                        // Nothing moves until the previous view has a drawable and both neighbours
                        // are known.
                        if (getImageView(prevViewId).drawable == null || nextFileIndex == null || prevFileIndex == null) return@ActionEventListener

                        currentViewId = prevViewId
                        // Example: current 1 with previous 2 becomes current 2, previous 3, next
                        // 1, so the old current view keeps its image and now serves as the next
                        // one; only the new previous needs loading.
                        assignViewRoles()
                        fileIndex = prevFileIndex!!
                        fileSize = prevFileSize!!

                        showPreviousImage()
                        updateCounter()
                    }

                    R.id.image_view2 -> {
                        // Returns when the view has already been destroyed.
                        val binding = binding ?: return@ActionEventListener
                        binding.imageView1.visibility = View.INVISIBLE
                        binding.imageView2.visibility = View.VISIBLE
                        binding.imageView3.visibility = View.INVISIBLE
                    }

                    R.id.image_view3 -> {
                        when (currentViewId) {
                            1 -> {
                                prevViewId = 2
                                nextViewId = 3
                            }
                            2 -> {
                                prevViewId = 3
                                nextViewId = 1
                            }
                            3 -> {
                                prevViewId = 1
                                nextViewId = 2
                            }
                        }
                        if (getImageView(nextViewId).drawable == null || nextFileIndex == null || prevFileIndex == null) return@ActionEventListener

                        currentViewId = nextViewId
                        // Example: current 1 with next 3 becomes current 3, previous 1, next 2, so
                        // only view 2 needs the newly exposed next file.
                        assignViewRoles()
                        fileIndex = nextFileIndex!!
                        fileSize = nextFileSize!!

                        showNextImage()
                        updateCounter()
                    }
                }
            }

            getImageView(1).setActionEventListener(actionEventListener)
            getImageView(2).setActionEventListener(actionEventListener)
            getImageView(3).setActionEventListener(actionEventListener)

            // The current file and both neighbours all load on first display; updateCounter then
            // hides the two neighbour views.
            loadImage(currentViewId, this.fileIndex, this.fileSize)
            showPreviousImage()
            showNextImage()
            updateCounter()
        }
    }

    /**
     * Find the index of [fileIndex] in [fileIndexList]
     */
    fun findListIndex(fileIndex: Int): Int? {
        // Linear search returning the first position whose value matches, or null when the value
        // is absent.
        for (i in this.fileIndexList.withIndex()) {
            if (i.value == fileIndex) return i.index
        }
        return null
    }

    private fun loadImage(imageViewId: Int, index: Int, size: Long) {
        val imageView = getImageView(imageViewId)
        // The loading state shows until the ImageTask, which holds this fragment and the target
        // view, receives the resolved file.
        imageView.showLoading()

        FileCacheUtils.resolveFileUri(
            taskFolderName,
            taskId,
            vipTaskId,
            index,
            size,
            ImageTask(this, 0, imageView)
        )
    }

    fun showNextImage() {
        val currIndex = findListIndex(fileIndex) ?: return

        var nextIndex = currIndex + 1
        // Wraps to the start: with 4 files and the current at position 3, nextIndex 4 becomes 0.
        if (nextIndex >= fileIndexList.size) {
            // If images are less than 2, there's no point showing the next image.
            if (this.fileIndexList.size <= 1) return

            nextIndex = 0
        }
        nextFileIndex = this.fileIndexList[nextIndex]
        nextFileSize = this.fileSizeList[nextIndex]

        loadImage(nextViewId, nextFileIndex!!, nextFileSize!!)
    }

    fun showPreviousImage() {
        val currIndex = findListIndex(fileIndex) ?: return

        var prevIndex = currIndex - 1
        // Wraps to the end: with 4 files and the current at position 0, prevIndex -1 becomes 3.
        if (prevIndex < 0) {
            // If images are less than 2, there's no point showing the previous image.
            if (this.fileIndexList.size <= 1) return

            prevIndex = this.fileIndexList.size - 1
        }
        prevFileIndex = this.fileIndexList[prevIndex]
        prevFileSize = this.fileSizeList[prevIndex]

        loadImage(prevViewId, prevFileIndex!!, prevFileSize!!)
    }

    fun updateCounter() {
        // Only the current view is visible; the neighbours stay loaded but hidden.
        getImageView(currentViewId).visibility = View.VISIBLE
        getImageView(prevViewId).visibility = View.INVISIBLE
        getImageView(nextViewId).visibility = View.INVISIBLE

        val taskId = taskId
        val vipTaskId = vipTaskId
        val index = fileIndex
        // The file path is only resolved for remote tasks
        val path = if (taskId != null) {
            // The file index is used directly as a position in TaskFileList.current.files, guarded
            // by the bounds check.
            if (TaskList.EMPTY.findTask(taskId) != null && index >= 0 && index < TaskFileList.current.files.size) {
                (TaskFileList.current.files[index] as TaskFile).name
            } else {
                null
            }
        } else {
            if (vipTaskId != null) {
                VipTasks.shared.findTask(vipTaskId)
            }
            // The VIP branch still yields no path, so the name and counter stay unchanged for VIP
            // tasks.
            null
        }
        // Keeps the last path segment, so "photos/a.jpg" gives "a.jpg".
        val name = path?.split("/")?.last()
        val listIndex = findListIndex(fileIndex)
        if (name != null && listIndex != null) {
            binding!!.nameText.text = name
            // The counter is one-based: list position 2 of 5 files shows "3 / 5".
            binding!!.counterText.text = "${listIndex + 1} / ${fileIndexList.size}"
        }
    }

    /** Whether the fragment is still added, so a late image result may be shown. */
    fun isActive(): Boolean = isAdded

    /** Sets previous and next to the views after the current one, cycling 1, 2, 3. */
    private fun assignViewRoles() {
        // Example: current 3 gives previous 3 % 3 + 1 = 1 and next 1 % 3 + 1 = 2.
        prevViewId = currentViewId % 3 + 1
        nextViewId = prevViewId % 3 + 1
    }

    private fun getImageView(imageViewId: Int) = when (imageViewId) {
        1 -> binding!!.imageView1
        2 -> binding!!.imageView2
        else -> binding!!.imageView3
    }
}
