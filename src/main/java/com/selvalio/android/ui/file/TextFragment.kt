/*
 * Shows one task file as text inside a horizontally scrollable view, plus a link button that is
 * revealed only for .url files. onCreateView inflates the layout and keeps its views in a
 * RangeMatch binding, and onViewCreated then reads the task ids, file index and size from the
 * arguments. It uses them to choose the wrap mode and title, then hands them to
 * FileCacheUtils.resolveFileUri together with a FunctionDispatcher built from this fragment.
 * showDecodedText turns raw bytes into the displayed text, so it needs the binding that exists
 * between onCreateView and onDestroyView. The wrap choice is kept in textWrapLines, which
 * onSaveInstanceState writes out and onViewCreated reads back.
 */
package com.selvalio.android.ui.file

import app.util.StringResources
import kotlin.collections.last
import kotlin.text.MatchResult
import app.settings.RepeaterApi
import androidx.viewbinding.ViewBindings
import app.models.TaskFile
import app.models.TaskList
import app.models.TaskFileList
import com.selvalio.android.data.VipTasks
import app.media.ClickHandler
import app.media.FragmentMenuProvider
import app.media.FunctionDispatcher
import app.download.FileCacheUtils
import app.io.FileUtils
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.google.android.gms.internal.ads.Fd
import com.mikepenz.iconics.view.IconicsButton
import kotlin.text.Regex
import kotlin.text.split
import G3.CharsetDetector
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import x2.RangeMatch
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.Charset
import java.util.Locale

class TextFragment : Fragment() {
    private var taskFolderName: String? = null
    private var taskId: Int? = null
    private var vipTaskId: String? = null
    private var fileIndex: Int = 0
    private var fileSize: Long = 0L
    /**
     * Null until onViewCreated settles it; true wraps lines to the view width, false lets them run
     * past it with horizontal scrolling.
     */
    @JvmField var textWrapLines: Boolean? = null
    /**
     * Built in onViewCreated from the scroll container and text view, and dropped together with
     * the binding in onDestroyView.
     */
    @JvmField var scrollSync: Fd? = null
    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! below relies on being
     * called inside that window.
     */
    private var binding: RangeMatch? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bindingState: Bundle?
    ): View {
        // Each required child is looked up in turn, and the first one that is absent aborts
        // creation with a NullPointerException naming a resource.
        val root = inflater.inflate(2131558495, container, false)
        val id_filename = ViewBindings.findChildViewById<TextView>(root, R.id.filename)
        if (id_filename == null) {
            val missingId = root.getResources().getResourceName(2131362864)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val id_scroll = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362865)
            if (id_scroll == null) {
                val missingId = root.getResources().getResourceName(2131362865)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            } else {
                val id_scrolllinear = ViewBindings.findChildViewById<TextHorizontalScrollView>(root, 2131362866)
                if (id_scrolllinear == null) {
                    val missingId = root.getResources().getResourceName(2131362866)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                } else {
                    val id_text = ViewBindings.findChildViewById<TextView>(root, R.id.text)
                    if (id_text == null) {
                        val missingId = root.getResources().getResourceName(2131362870)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    } else {
                        val id_textscroll = ViewBindings.findChildViewById<ScrollView>(root, 2131362872)
                        if (id_textscroll == null) {
                            val missingId = root.getResources().getResourceName(2131362872)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        } else {
                            val id_external_link = ViewBindings.findChildViewById<IconicsButton>(root, 2131362894)
                            return if (id_external_link == null) {
                                val missingId = root.getResources().getResourceName(2131362894)
                                throw NullPointerException("Missing required view with ID: ".plus(missingId))
                            } else {
                                // The ConstraintLayout and ScrollView lookups above only enforce
                                // that those views exist; the binding stores the root, title,
                                // scroll container, text view and link button.
                                val binding = RangeMatch(
                                    root as ConstraintLayout,
                                    id_filename,
                                    id_scrolllinear,
                                    id_text,
                                    id_external_link
                                )
                                this.binding = binding
                                binding.getRoot()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references point into the old view hierarchy, so clearing them lets it be released
        // while the fragment instance itself may stay alive.
        this.scrollSync = null
        this.binding = null
    }

    /**
     * Every resume turns ads off and logs a screen_view event, with screen_class set to Local when
     * the shared RepeaterApi uses its default key and to Remote otherwise.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as MainActivity).disableAds()
        val analytics = (this.activity as MainActivity).firebaseAnalytics
        val bundle = StringResources.bundleOf("screen_name", "ViewText")
        bundle.putString("screen_class", if (RepeaterApi.shared.usingDefaultKey) "Local" else "Remote")
        analytics.logEvent("screen_view", bundle)
    }

    /**
     * Only a wrap mode that has already been decided is written; when it is still null nothing is
     * saved, and onViewCreated falls back to its other rules.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val wrapLines = this.textWrapLines
        if (wrapLines != null) {
            outState.putBoolean("textWrapLines", wrapLines)
        }
    }

    override fun onViewCreated(view: View, bindingState: Bundle?) {
        this.taskFolderName = this.arguments?.getString("taskFolderName")
        // The containsKey check keeps taskId null when the key is absent, because Bundle.getInt
        // would return 0 for a missing key.
        this.taskId = this.arguments?.takeIf { it.containsKey("taskId") }?.getInt("taskId")
        this.vipTaskId = this.arguments?.getString("vipTaskId")
        // The early return happens only when there are no arguments at all; a missing fileIndex or
        // fileSize key reads as 0, because the getters return defaults rather than null.
        val fileIndex = this.arguments?.getInt("fileIndex") ?: return
        this.fileIndex = fileIndex
        val fileSize = this.arguments?.getLong("fileSize") ?: return
        this.fileSize = fileSize
        val filename = FileCacheUtils.getTaskFileName(this.taskId, this.vipTaskId, this.fileIndex)
        // The extension comparison ignores case, so both "a.NFO" and "a.nfo" get a monospaced
        // font; a null name is checked as an empty path.
        if (FileUtils.getExtension(File((filename ?: ""))).equals("nfo", ignoreCase = true)) {
            (binding!!.textView as TextView).setTypeface(Typeface.MONOSPACE)
        }

        // Saved state wins, then a value this instance already holds from an earlier view, and
        // otherwise wrapping is on for every file except nfo files. For example, notes.txt starts
        // wrapped and README.NFO starts unwrapped.
        this.textWrapLines = when {
            bindingState != null && bindingState.containsKey("textWrapLines") -> bindingState.getBoolean("textWrapLines")
            this.textWrapLines != null -> this.textWrapLines
            else -> !FileUtils.getExtension(File((filename ?: ""))).equals("nfo", ignoreCase = true)
        }
        val scrollView = binding!!.scrollView as TextHorizontalScrollView
        val textView = binding!!.textView as TextView
        val scrollSync = Fd(scrollView, 23, textView)
        // When wrapping, the text view stops scrolling horizontally and the container measures it
        // at its own width. Scrolling back to x = 0 keeps an earlier horizontal offset from hiding
        // the start of the lines.
        val wrapLines = this.textWrapLines == true
        textView.setHorizontallyScrolling(!wrapLines)
        scrollView.setWrapLines(wrapLines)
        if (wrapLines) {
            scrollView.scrollTo(0, 0)
        }
        this.scrollSync = scrollSync

        // Because the menu provider is tied to the view lifecycle owner, it is removed when this
        // view is destroyed.
        this.requireActivity().addMenuProvider(FragmentMenuProvider(0, this), this.getViewLifecycleOwner())
        (binding!!.linkButton as IconicsButton).visibility = 4 // INVISIBLE

        val nonNullTaskId = this.taskId
        val nonNullVipTaskId = this.vipTaskId
        val nonNullFileIndex = this.fileIndex

        // A name is found only when the task id resolves and fileIndex lies in 0 until
        // TaskFileList.current.files.size; an index outside that range yields no name, and so no
        // title.
        val taskFileName: String? = if (nonNullTaskId != null) {
            val foundFile = TaskList.EMPTY.findTask(nonNullTaskId)
            if (foundFile != null && nonNullFileIndex >= 0 && nonNullFileIndex < TaskFileList.current.files.size) {
                (TaskFileList.current.files.get(nonNullFileIndex) as TaskFile).name
            } else {
                null
            }
        } else {
            if (nonNullVipTaskId != null) {
                VipTasks.shared.findTask(nonNullVipTaskId)
            }
            null
        }

        var title: String? = null
        if (taskFileName != null) {
            // Only the text after the last slash is used, so "docs/readme.txt" becomes
            // "readme.txt"; a name without a slash is used whole.
            title = taskFileName.split(*arrayOf("/")).last() as String?
        }

        // The title is set on the action bar only when the host is an AppCompatActivity that has
        // one, but it is always set on the in-layout title view.
        if (title != null) {
            val appcompat = this.activity
            val supportAppactionbar = (appcompat as? AppCompatActivity)?.supportActionBar
            if (supportAppactionbar != null) {
                supportAppactionbar.setTitle(title)
            }
            (binding!!.titleView as TextView).setText(title)
        }

        // The identifying values read above are passed to the cache layer together with a
        // FunctionDispatcher created from this fragment.
        FileCacheUtils.resolveFileUri(
            this.taskFolderName,
            this.taskId,
            this.vipTaskId,
            this.fileIndex,
            this.fileSize,
            FunctionDispatcher(2, this)
        )
    }

    /**
     * The bytes are decoded with whatever charset CharsetDetector reports. If detection throws,
     * reports no name, or reports a name that Charset.forName rejects, the charset is null: an
     * alert is shown instead and the text stays unchanged.
     */
    fun showDecodedText(data: ByteArray) {
        val inputStream = ByteArrayInputStream(data)
        val charset: Charset? = try {
            val instance = CharsetDetector.getInstance()!!
            instance.detect(inputStream)
            val charsetName = instance.detectedCharset
            if (charsetName != null) Charset.forName(charsetName) else null
        } catch (var3: Exception) {
            null
        }

        if (charset == null) {
            // When the host is not a MainActivity, the failure is dropped silently. The message is
            // formatted with "Unknown Encoding" through the activity held by JniHelper and is
            // empty when that activity is null.
            val mainActivity = this.activity as MainActivity? ?: return
            val encodeName = "Unknown Encoding"
            val hostActivity = JniHelper.shared.activity
            val message = if (hostActivity != null) {
                StringResources.formatString(arrayOf<Any>(encodeName), 1, hostActivity, 2132017333, "getString(...)")
            } else {
                ""
            }
            mainActivity.showAlertDialog(message, null)
            return
        }

        // The whole buffer is decoded in one go with the detected charset.
        val string = String(data, charset)
        (binding!!.textView as TextView).setText(string)
        val taskId = this.taskId
        val vipTaskId = this.vipTaskId
        val fileIndex = this.fileIndex

        // The same name lookup as in onViewCreated is repeated here, so the .url check depends
        // only on the stored ids and index.
        val filename: String? = if (taskId != null) {
            val foundFile = TaskList.EMPTY.findTask(taskId)
            if (foundFile != null && fileIndex >= 0 && fileIndex < TaskFileList.current.files.size) {
                (TaskFileList.current.files.get(fileIndex) as TaskFile).name
            } else {
                null
            }
        } else {
            if (vipTaskId != null) {
                VipTasks.shared.findTask(vipTaskId)
            }
            null
        }

        var filename2: String? = null
        if (filename != null) {
            filename2 = filename.split(*arrayOf("/")).last() as String?
        }
        if (filename2 != null) {
            val extension = FileUtils.getExtension(File(filename2))
            // Only files with a url extension, in any case, are scanned. The first line matching
            // URL=... supplies the target, which is everything after the "=": "URL=abc" gives
            // "abc", and a bare "URL=" gives an empty string.
            val lowercase = extension.lowercase(Locale.ROOT) == "url"
            if (lowercase) {
                var targetUrl: String? = null
                val lines = string.lines() as List<String>

                for (line in lines) {
                    val result = Regex("^URL\\=(.*)$").find(line)
                    if (result != null) {
                        targetUrl = (result as MatchResult).groupValues.get(1) as String
                        break
                    }
                }

                // Once a target is found, the button becomes visible (0), is labelled with an
                // external-link icon and an uppercased string, and routes its clicks to a
                // ClickHandler that carries the target.
                if (targetUrl != null) {
                    (binding!!.linkButton as IconicsButton).setVisibility(0)
                    (binding!!.linkButton as IconicsButton).setText(
                        "{faw-external-link-alt} ".plus(
                            this.getString(2132017934).uppercase(Locale.getDefault())
                        )
                    )
                    (binding!!.linkButton as IconicsButton).setOnClickListener(ClickHandler(this, 0, targetUrl))
                }
            }
        }
    }
}
