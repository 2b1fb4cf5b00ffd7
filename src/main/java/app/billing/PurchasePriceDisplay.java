/*
 * Immutable value holding a price string and a notice string, with value-based equality, hashing
 * and a readable toString.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasePriceDisplay {
    public final String price;
    public final String notice;

    /**
     * Both arguments are checked for null, so hashCode below can call hashCode on each field
     * without a null test.
     */
    public PurchasePriceDisplay(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "price");
        Intrinsics.checkNotNullParameter(str2, "notice");
        this.price = str;
        this.notice = str2;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            z = true;
        } else if (!(other instanceof PurchasePriceDisplay)) {
            z = false;
        } else {
            PurchasePriceDisplay display = (PurchasePriceDisplay) other;
            z = Intrinsics.areEqual(this.price, display.price) && Intrinsics.areEqual(this.notice, display.notice);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the price hash plus the notice hash, with int overflow
        // wrapping; price "a" (97) and notice "b" (98) give 97 * 31 + 98 = 3105.
        int i2 = this.price.hashCode() * 31;
        return i2 + this.notice.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("PurchasePriceDisplay(price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", notice=");
        stringBuilder.append(this.notice);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
