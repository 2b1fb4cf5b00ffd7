/*
 * Holds a purchase record of three strings: package name, product id and purchase token. One
 * constructor takes a presence bitmask and fills absent strings with "", and the other takes the
 * three values directly. Equality, hash and the text form use all three fields, in that order.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class GoogleplayPurchaseInfo {
    public static final GoogleplayPurchaseInfoCompanion Companion = new GoogleplayPurchaseInfoCompanion();

    public final String packageName;
    public final String productId;
    public final String purchaseToken;

    /**
     * Bits 1, 2 and 4 mark packageName, productId and purchaseToken. For example, seen 5 keeps
     * packageName and purchaseToken and sets productId to "".
     */
    public GoogleplayPurchaseInfo(int seen, String packageName, String productId, String purchaseToken) {
        if ((seen & 1) == 0) {
            this.packageName = "";
        } else {
            this.packageName = packageName;
        }
        if ((seen & 2) == 0) {
            this.productId = "";
        } else {
            this.productId = productId;
        }
        if ((seen & 4) == 0) {
            this.purchaseToken = "";
        } else {
            this.purchaseToken = purchaseToken;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleplayPurchaseInfo)) {
            return false;
        }
        GoogleplayPurchaseInfo other = (GoogleplayPurchaseInfo) o;
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, other.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, other.purchaseToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // packageName's hash times 31 is passed with productId to TextFormat.combine, and
        // purchaseToken's hash is added to that result.
        return this.purchaseToken.hashCode() + TextFormat.combine(this.productId, this.packageName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleplayPurchaseInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", purchaseToken=");
        return TextFormat.finish(sb, this.purchaseToken, ")");
    }

    /**
     * Stores each argument as given; unlike the bitmask constructor it substitutes nothing for a
     * missing value.
     */
    public GoogleplayPurchaseInfo(String packageName, String productId, String purchaseToken) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
