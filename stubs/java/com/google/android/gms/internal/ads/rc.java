// Stand-in for the mobile ads SDK's mediation adapter creator (not served here): it creates none.
package com.google.android.gms.internal.ads;

public final class rc {
}
