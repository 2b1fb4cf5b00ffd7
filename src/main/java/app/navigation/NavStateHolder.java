package app.navigation;

import app.playback.TaggedHolder;

import android.os.Bundle;

public final class NavStateHolder {
    public final TaggedHolder savedState;

    public NavStateHolder(NavBackStackEntry navBackStackEntry) {
        jvm.Intrinsics.checkNotNullParameter("entry", navBackStackEntry);
        this.savedState = new TaggedHolder(navBackStackEntry, navBackStackEntry.destination.info.id);
    }

    public NavStateHolder(Bundle bundle) {
        jvm.Intrinsics.checkNotNullParameter("state", bundle);
        // The class loader is set before reading, so Parcelable values in the bundle can be
        // rebuilt with this app's classes.
        bundle.setClassLoader(NavStateHolder.class.getClassLoader());
        this.savedState = new TaggedHolder(bundle);
    }
}
