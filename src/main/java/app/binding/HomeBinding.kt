package app.binding

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalio.android.R

/**
 * The views of the About screen's layout (R.layout.home) that AboutFragment uses. thirdTitle and
 * fourthTitle are the support texts of steps 1 and 2 (customer_text, customer_text_step2),
 * firstButton cancels the update download (cancel_button); customerTitle and linkText (the contact
 * line) are found in root.
 */
class HomeBinding(
    val root: ConstraintLayout,
    val thirdTitle: TextView,
    val customerTitleStep2: TextView,
    val fourthTitle: TextView,
    val customerDividerStep2: TextView,
    val actionButton: Button,
    val versionText: TextView,
    val pauseButton: Button,
    val resumeButton: Button,
    val firstButton: Button,
    val progressText: TextView,
    val layoutStatus: ConstraintLayout,
    val layoutProgress: ConstraintLayout,
    val downloadedInfo: TextView,
    val cacheProgress: ProgressBar,
) {
    val customerTitle: TextView = root.findViewById(R.id.customer_title)
    val linkText: TextView = root.findViewById(R.id.customer_contact_text)
}
