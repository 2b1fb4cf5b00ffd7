// Stand-in for the mobile ads SDK's handler of an ad's JavaScript messages (ads SDK, not served here).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface jv {
    void i(String method, JSONObject data);
}
