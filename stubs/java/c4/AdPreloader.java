// Stand-in for the mobile ads SDK's ad preloader (not served here): it preloads nothing.
package c4;

import android.content.Context;

import V3.AdFormat;

public final class AdPreloader {
    public final AdFormat format;

    public AdPreloader(Context context, AdFormat format) {
        this.format = format;
    }
}
