package app.navigation;

import java.util.LinkedHashMap;

// The cache of Navigation's NavigatorProvider (its private annotationNames map): navigator class to its @Navigator.Name.
public final class NavGraphHolder {
    public static final LinkedHashMap navigatorNames = new LinkedHashMap();
}
