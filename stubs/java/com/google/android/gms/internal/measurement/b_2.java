// Stand-in for Firebase Analytics' in-memory event (play-services-measurement, not served here), under the
// name the analytics copy in app/measurement uses: a name, a time and parameters. Nothing is sent.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class b_2 implements Cloneable {
    public final String name;
    public final long timestampMillis;
    public final Map<String, Object> params = new HashMap<>();

    public b_2(String name, long timestampMillis, Map<String, Object> params) {
        this.name = name;
        this.timestampMillis = timestampMillis;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    @Override
    public b_2 clone() {
        return new b_2(name, timestampMillis, params);
    }
}
