/*
 * Callback for a purchase flow, which receives either a result with activation code and purchase
 * info, an error, or a cancellation.
 */
package com.selvalio.android.models

interface BcspObserver {
    fun onPurchaseResult(success: Boolean, message: String, activationCode: String, purchaseInfo: GoogleplayPurchaseInfo)
    fun onError()
    fun onCancel()
}
