package locale;

import app.ads.StringResolver;

/**
 * The app's string lookup under the name the task files tab uses: a string resource of the current
 * activity formatted with the given arguments, empty while no activity is attached. StringResolver
 * does the work.
 */
public final class Localizer {
    private Localizer() {
    }

    public static String getString(Object[] formatArgs, int resId) {
        return StringResolver.getFormattedString(formatArgs, resId);
    }
}
