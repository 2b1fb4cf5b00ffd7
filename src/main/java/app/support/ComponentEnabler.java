/*
 * Turns an app component on or off through the PackageManager and logs the outcome; any failure is
 * caught and logged at debug level instead of being thrown.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;

import logging.Logger;

import format.TextFormat;

public abstract class ComponentEnabler {
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setEnabled(Context context, Class klass, boolean enabled) {
        String disabled = "disabled";
        String tag = ComponentEnabler.TAG;
        try {
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
            // COMPONENT_ENABLED_STATE_DISABLED; flag 1 is DONT_KILL_APP, so the running app keeps
            // going.
            context.getPackageManager()
                    .setComponentEnabledSetting(new ComponentName(context, klass.getName()), enabled ? 1 : 2, 1);
            Logger.get().debug(tag, klass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.get().debug(tag, TextFormat.concat(klass.getName(), " could not be ", enabled ? "enabled" : disabled), e);
        }
    }
}
