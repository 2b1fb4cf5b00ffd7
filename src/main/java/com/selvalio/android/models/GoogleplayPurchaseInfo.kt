/*
 * Holds purchase identifiers, and its no-argument constructor sets all three to empty strings.
 */
package com.selvalio.android.models

data class GoogleplayPurchaseInfo(val packageName: String, val productId: String, val purchaseToken: String) {
    constructor() : this("", "", "")
}
