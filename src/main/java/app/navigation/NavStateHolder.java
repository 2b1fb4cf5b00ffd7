/*
 * Holds a TaggedHolder of saved navigation state, built either from a live back-stack entry tagged
 * with its destination id, or restored from a Bundle.
 */
package app.navigation;

import app.playback.TaggedHolder;

import android.os.Bundle;

public final class NavStateHolder {
    public final TaggedHolder savedState;

    public NavStateHolder(NavBackStackEntry navBackStackEntry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        this.savedState = new TaggedHolder(navBackStackEntry, navBackStackEntry.destination.getId());
    }

    public NavStateHolder(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "state");
        // Setting the class loader first lets Parcelable values inside the bundle be unmarshalled
        // with this app's classes when TaggedHolder reads them.
        bundle.setClassLoader(NavStateHolder.class.getClassLoader());
        this.savedState = new TaggedHolder(bundle);
    }
}
