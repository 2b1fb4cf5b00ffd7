// Stand-in for the mobile ads SDK's handler on its looper thread (ads SDK, not served by any
// registry), as its looper provider (app.playback.TaggedHolder acquireLooper) builds it: a plain
// handler on the given looper. Ads never fill, so nothing is posted to it by an ad.
package K4;

import android.os.Handler;
import android.os.Looper;

public class e_2 extends Handler {
    public final int kind;

    public e_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
