// Stand-in for the mobile ads SDK's instance factory (not served here), under the name app.settings.TaggedHolder
// uses: it hands out the one instance it was made with.
package app.adconfig;

import app.adunit.AdUnit;

public final class AdConfig {
    public final AdUnit instance;

    public AdConfig(AdUnit instance) {
        this.instance = instance;
    }
}
