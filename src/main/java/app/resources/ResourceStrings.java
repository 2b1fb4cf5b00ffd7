package app.resources;

import android.content.Context;

import app.util.StringResources;

/**
 * The app's resource-string helper under the name the task list's clipboard offer calls; it is
 * StringResources.format.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** The string with the given resource id, formatted with the first count arguments. */
    public static String format(Object[] args, int count, Context context, int resId, String expression) {
        return StringResources.format(args, count, context, resId, expression);
    }
}
