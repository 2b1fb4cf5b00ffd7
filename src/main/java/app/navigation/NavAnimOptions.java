package app.navigation;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

// The navigate call's options and extras that Navigation's Navigator hands to its per-entry navigate, which
// the merged ApiResultHttpsCertGet's library case names as one value.
public final class NavAnimOptions {
    public final NavOptions navOptions;
    public final Navigator.Extras extras;

    public NavAnimOptions(NavOptions navOptions, Navigator.Extras extras) {
        this.navOptions = navOptions;
        this.extras = extras;
    }
}
