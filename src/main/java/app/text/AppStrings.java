package app.text;

import app.ads.StringResolver;

/**
 * String resources looked up through the current activity, under the name the RSS and login
 * handlers call (the lookup itself is StringResolver's).
 */
public final class AppStrings {
    private AppStrings() {
    }

    public static String getString(Object[] formatArgs, int resId) {
        return StringResolver.getString(formatArgs, resId);
    }
}
