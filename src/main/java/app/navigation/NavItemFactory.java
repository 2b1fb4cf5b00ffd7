package app.navigation;

import android.content.Context;

import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

// Navigation's NavInflater under a short name, holding the real one (the class is final); sharedState is its
// companion.
public final class NavItemFactory {
    public static final Object sharedState = NavInflater.Companion;

    public final NavInflater inflater;

    public NavItemFactory(Context context, NavigatorProvider navigatorProvider) {
        this.inflater = new NavInflater(context, navigatorProvider);
    }
}
