package vipbilling

import c8.i_2
import com.selvalio.android.ui.vip.VipPurchaseFragment
import playbilling.BillingClientStateListener
import playbilling.BillingResult

/**
 * Hears how the VIP screen's billing setup ended. Until a setup succeeds no product is known, so
 * the screen keeps its loading view in place of a price.
 */
class VipBillingStateListener(val fragment: VipPurchaseFragment) : BillingClientStateListener {

    fun a(result: BillingResult) {
        if (result.responseCode != 0) {
            i_2.f("BillingClient", "Billing setup failed: ${result.responseCode} ${result.debugMessage}")
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) = a(result)

    override fun onBillingServiceDisconnected() {
        i_2.f("BillingClient", "Billing service disconnected.")
    }
}
