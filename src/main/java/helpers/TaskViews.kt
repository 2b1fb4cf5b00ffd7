package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.selvalio.android.R
import com.selvalio.android.data.TaskFileSelection
import com.selvalio.android.data.TaskState

/** Icon and status line of a task row. */
object TaskViews {

    /** The task icon, coloured by state: running tasks in the accent colour, others grey. */
    @JvmStatic
    fun taskIcon(context: Context, type: String?, state: String, selection: TaskFileSelection, sizePx: Int): Drawable {
        val icon = IconicsDrawable(context, FontAwesome.Icon.faw_tasks)
        icon.color = if (state == TaskState.RUNNING) {
            context.getColor(R.color.colorPrimaryLight)
        } else {
            context.getColor(android.R.color.darker_gray)
        }
        icon.sizePx = sizePx
        return icon
    }

    /** "state · ↓ rate/s ↑ rate/s"; the rates only while the task runs. */
    @JvmStatic
    fun statusText(
        context: Context,
        type: String?,
        state: String,
        selection: TaskFileSelection,
        downloadRate: Int,
        uploadRate: Int,
        lineHeight: Int,
    ): CharSequence {
        if (state != TaskState.RUNNING) {
            return state
        }
        return state + " \u00B7 \u2193 " + Formatter.formatFileSize(context, downloadRate.toLong()) + "/s \u2191 " +
            Formatter.formatFileSize(context, uploadRate.toLong()) + "/s"
    }
}
