// Stand-in for the mobile ads SDK's client configuration (not served here): its flag store answers
// each flag's default.
package app.ads;

import com.google.android.gms.internal.ads.Flag;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final FlagStore flagStore = new FlagStore();

    private AdsConfig() {
    }

    public static final class FlagStore {
        public Object get(Flag flag) {
            return flag.defaultValue;
        }
    }
}
