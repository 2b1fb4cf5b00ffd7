/*
 * Resolves string resources, with optional format arguments, through the activity currently held
 * by JniHelper, and returns an empty string when there is none. The other lookup methods are
 * aliases that delegate to getFormattedString.
 */
package app.ads;

import android.app.Activity;

import com.selvalio.android.core.common.JniHelper;
import app.util.StringResources;

public final class StringResolver {
    public static String getFormattedString(Object[] formatArgs, int resId) {
        String str;
        Activity activity = JniHelper.instance.activity;
        if (activity != null) {
            // The arguments, their count, the activity and the resource id all go to
            // StringResources.n, so callers can pass an empty array for plain strings.
            str = StringResources.n(formatArgs, formatArgs.length, activity, resId, "getString(...)");
        } else {
            // Returning an empty string instead of failing lets callers run before an activity
            // exists or after it is gone.
            str = "";
        }
        return str;
    }

    // The callers name the same lookup getString, b, format, resolve and get.
    public static String getString(Object[] formatArgs, int resId) {
        return getFormattedString(formatArgs, resId);
    }

    public static String b(Object[] formatArgs, int resId) {
        return getFormattedString(formatArgs, resId);
    }

    public static String format(Object[] formatArgs, int resId) {
        return getFormattedString(formatArgs, resId);
    }

    public static String resolve(Object[] formatArgs, int resId) {
        return getFormattedString(formatArgs, resId);
    }

    public static String get(Object[] formatArgs, int resId) {
        return getFormattedString(formatArgs, resId);
    }

    public static SpannableTemplate createMessage(int resId) {
        // The string is resolved without arguments and wrapped in SpannableTemplate; its
        // placeholders can then be filled with putValue and rendered with applyPatterns.
        return new SpannableTemplate(getFormattedString(new Object[0], resId));
    }
}
