// Stand-in for the mobile ads SDK's settable future (ads SDK, not served here): C completes once, through a.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class tf {
    public final CompletableFuture<Object> C = new CompletableFuture<>();

    public boolean a(Object value) {
        return C.complete(value);
    }
}
