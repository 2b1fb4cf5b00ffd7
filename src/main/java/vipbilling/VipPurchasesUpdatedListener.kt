package vipbilling

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.selvalio.android.ui.vip.VipPurchaseFragment
import playbilling.BillingResult

/**
 * Hands each completed purchase of the VIP screen on to handlePurchase, which reports it to the
 * server. A pending purchase waits; a failed update shows its message (1 is the user's cancel).
 */
class VipPurchasesUpdatedListener(val fragment: VipPurchaseFragment) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == 1) {
                    Handler(Looper.getMainLooper()).post(VipPurchaseFragment.PurchaseRunnable(fragment, purchase))
                }
            }
        } else if (result.responseCode != 1) {
            fragment.setPendingMessage(result.debugMessage)
        }
    }
}
