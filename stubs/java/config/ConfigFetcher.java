// Stand-in for Firebase Remote Config's fetch handler (Remote Config, not served here). There is no
// Remote Config server: a fetch gets no remote value and hands back the configs already held, so the
// defaults apply.
package config;

import java.util.Map;

public final class ConfigFetcher {
    public final BooleanCallback metadata;

    public ConfigFetcher(BooleanCallback metadata) {
        this.metadata = metadata;
    }

    public Object fetch(Object heldConfigs, long minimumIntervalSeconds, Map extraHeaders) {
        return heldConfigs;
    }
}
