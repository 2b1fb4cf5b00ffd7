package D1

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment

/**
 * Back presses on a screen that registers itself. Kind 10 (feed items) first leaves selection
 * mode; kind 11 (account) goes back through the navigation graph. Whatever the screen does not
 * handle goes on to the activity's default back handling.
 */
class BackPressHandler(val kind: Int, val fragment: Fragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            10 -> {
                val items = fragment as RssFeedItemsFragment
                if (items.selectionMode) {
                    items.clearSelection()
                    return
                }
            }
            11 -> {
                if (fragment.isAdded && NavHostFragment.findNavController(fragment).popBackStack()) {
                    return
                }
            }
        }
        passOn()
    }

    private fun passOn() {
        val activity = fragment.activity ?: return
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
