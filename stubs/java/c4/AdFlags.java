// Stand-in for the mobile ads SDK's feature-flag store (not served here). Every flag reads as its
// default, so the SDK stand-in initializes on the calling thread.
package c4;

import com.google.android.gms.internal.ads.i9;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(i9 flag) {
            return flag.defaultValue;
        }
    }
}
