// Stand-in for the mobile ads SDK's flag settings holder (not served here). Every flag reads as its
// default, so banners load on the calling thread.
package settings;

import com.google.android.gms.internal.ads.i9;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(i9 flag) {
            return flag.defaultValue;
        }
    }
}
