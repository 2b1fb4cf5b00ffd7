// Stand-in for the mobile ads SDK's flag store under the name UiRunnable uses (ads SDK, not served here):
// it reads through AdFlags, so every flag reads as its default.
package c4;

import com.google.android.gms.internal.ads.i9;

public final class r_2 {
    public static final r_2 e = new r_2();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(i9 flag) {
            return AdFlags.instance.flags.read(flag);
        }
    }
}
