// Stand-in for Firebase Performance's device cache (com.google.firebase:firebase-perf, not served here): the
// preferences it keeps its settings in, loaded once on first use.
package app.perf;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public SharedPreferences prefs;
}
