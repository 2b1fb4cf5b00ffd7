// Stand-in for a mobile ads SDK callback type (ads SDK, not served here) that the app's web message
// listener declares. Ads never fill, so the SDK never calls through it: the type has no members.
package com.google.android.gms.internal.ads;

public interface Lv {
}
