/*
 * Predicate over argument keys that answers true when the deep link does not declare the key among
 * its argument names; both kind values give the same result.
 */
package app.ui;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class KeyFilter implements Function1 {
    public final int kind;
    public final NavDeepLink keySource;

    public KeyFilter(NavDeepLink date, int i) {
        this.kind = i;
        this.keySource = date;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int i = this.kind;
        String key = (String) arg;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                // A null key throws before the lookup.
                return Boolean.valueOf(!this.keySource.getArgumentsNames$navigation_common_release().contains(key));
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                return Boolean.valueOf(!this.keySource.getArgumentsNames$navigation_common_release().contains(key));
        }
    }
}
