package vipbilling

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.selvalio.android.ui.vip.VipPurchaseFragment

/** The purchase screen adds no menu items of its own. */
class VipPurchaseMenuProvider(val fragment: VipPurchaseFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
