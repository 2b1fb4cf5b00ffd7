package I2

import androidx.navigation.ui.AppBarConfiguration

/**
 * The fallback of the main screen's up navigation: when the nav controller cannot go up there is
 * nothing else to do, so it reports the up press as not handled.
 */
class NoopClickListener : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = false
}
