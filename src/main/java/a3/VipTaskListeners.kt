package a3

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.MenuProvider
import app.download.FileCacheUtils
import com.selvalio.android.R
import com.selvalio.android.data.TaskFile
import com.selvalio.android.ui.vip.VipTaskFragment
import p2.ItemVipTaskFileBinding
import s2.TaskFileNode
import u2.TaskFileModel

// Click listeners of VipTaskFragment's file rows.

/** The task id the fragment was opened with. */
internal fun VipTaskFragment.taskKey(): String = arguments?.getString("vipTaskId") ?: ""

/** A file row: selecting it shows its actions, selecting it again hides them. */
class ItemClickListener(val adapter: VipTaskFragment.FileListAdapter, val node: TaskFileNode<TaskFileModel.Item>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        val previous = fragment.selectedItem
        fragment.selectedItem = if (previous != null && previous.id == node.id) null else node
        if (previous != null && previous.id != node.id) {
            fragment.updateItem(previous)
        }
        fragment.updateItem(node)
    }
}

/** A long press opens the file in its viewer, where it has one. */
class ItemLongClickListener(val adapter: VipTaskFragment.FileListAdapter, val node: TaskFileNode<TaskFileModel.Item>) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return VipTaskFragment.openTaskFile(adapter.fragment, node)
    }
}

/** A directory row: opens or closes the directory. */
class ItemClickWithViewListener(
    val adapter: VipTaskFragment.FileListAdapter,
    val node: TaskFileNode<TaskFileModel.Item>,
    val binding: ItemVipTaskFileBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.toggleItem(node)
    }
}

class OpenVideoListener(val adapter: VipTaskFragment.FileListAdapter, val node: TaskFileNode<TaskFileModel.Item>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        VipTaskFragment.openTaskFile(adapter.fragment, node)
    }
}

class OpenImageListener(val adapter: VipTaskFragment.FileListAdapter, val node: TaskFileNode<TaskFileModel.Item>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        VipTaskFragment.openTaskFile(adapter.fragment, node)
    }
}

class OpenFileListener(val adapter: VipTaskFragment.FileListAdapter, val node: TaskFileNode<TaskFileModel.Item>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        VipTaskFragment.openTaskFile(adapter.fragment, node)
    }
}

/**
 * Fetches the file into the local cache through FileCacheUtils.resolveFileUri (DownloadManager2
 * does the transfer); a file that can't be fetched says so.
 */
class DownloadListener(val adapter: VipTaskFragment.FileListAdapter, val node: TaskFileNode<TaskFileModel.Item>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        val file = node.value.file ?: return
        val key = fragment.taskKey()
        val context = fragment.requireContext().applicationContext
        FileCacheUtils.resolveFileUri(key, null, key, file.index, file.size) { _: Any?, error: Any? ->
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                if (error != null) {
                    Toast.makeText(context, R.string.vip_not_downloadable, Toast.LENGTH_LONG).show()
                }
                if (fragment.view != null) {
                    fragment.updateItem(node)
                }
            }
            Unit
        }
        fragment.updateItem(node)
    }
}

/** Shares the cached copy of the file with another app. */
class ShareListener(val adapter: VipTaskFragment.FileListAdapter, val file: TaskFile) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        val key = fragment.taskKey()
        val uri = FileCacheUtils.getCachedFileUri(key, null, key, file.index) ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)))
    }
}

/** The task screen adds no menu items of its own. */
class VipTaskMenuProvider(val fragment: VipTaskFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
