// Stand-in for the mobile ads SDK's collector of adapter start-up statuses (ads SDK, not served here).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class It {
    public final List<String> statuses = new ArrayList<>();

    public synchronized void b(String status) {
        statuses.add(status);
    }
}
