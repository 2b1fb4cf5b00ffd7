/*
 * A navigation destination that also carries a name, read from the first attribute of
 * NavStyleables.destinationAttrs when the destination is inflated from XML. The name takes part in
 * equality and hashing, so two destinations equal in every other way differ when their names
 * differ.
 */
package app.dispatch2;

import app.navigation.NavDestination;
import app.navigation.NavDestinationMarker;
import app.navigation.NavigatorHost;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class NamedNavDestination
        extends NavDestination
        implements NavDestinationMarker {
    public String name;

    public NamedNavDestination(NavigatorHost navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof NamedNavDestination)) return false;
        // Equal only when the base destination fields match and the names match, with two null
        // names counting as equal.
        return super.equals(other) && Intrinsics.areEqual(name, ((NamedNavDestination) other).name);
    }

    @Override
    public final int hashCode() {
        // The base hash is scaled by 31 and the name's hash added; a null name adds 0.
        int hash = super.hashCode() * 31;
        String str = name;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
        TypedArray a = context.getResources().obtainAttributes(attrs, NavStyleables.destinationAttrs);
        Intrinsics.checkNotNullExpressionValue(a, "obtainAttributes(...)");
        String fragmentClass = a.getString(0);
        // An absent attribute leaves any name already set in place.
        if (fragmentClass != null) {
            name = fragmentClass;
        }
        // The TypedArray is recycled once the string is read and must not be used afterwards.
        a.recycle();
    }
}
