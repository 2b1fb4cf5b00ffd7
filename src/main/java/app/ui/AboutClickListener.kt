package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.settings.DownloadRecord
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.ui.about.AboutFragment

/**
 * The About screen's clicks, by kind: 0 and 6 show or hide the support text of step 1 or 2; 4 and 5
 * copy that text; 7 opens the contact link; 8 checks for an update; and for the update download,
 * 1 cancels it, 2 installs the finished APK (the button shows once it is done) and 3 starts over
 * after a failure. The download state is shown again at once.
 */
class AboutClickListener(private val fragment: AboutFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        val root = fragment.requireView()
        when (kind) {
            0 -> toggle(root.findViewById(R.id.customer_text))
            6 -> toggle(root.findViewById(R.id.customer_text_step2))
            4, 5 -> {
                val text = (view as TextView).text
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
            7 -> {
                val link = (view as TextView).text.toString()
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: Exception) {
                    Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
                }
            }
            8 -> (fragment.activity as MainActivity).requestSignedConfig(false)
            1 -> DownloadRecord.reset(context, true)
            2 -> DownloadRecord.openDownloadedApk(context)
            3 -> {
                DownloadRecord.reset(context, true)
                (fragment.activity as MainActivity).requestSignedConfig(false)
            }
        }
        if (kind in 1..3) fragment.refreshDownloadState()
    }

    private fun toggle(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
