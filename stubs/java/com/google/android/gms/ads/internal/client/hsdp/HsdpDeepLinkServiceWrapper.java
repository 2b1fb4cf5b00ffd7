// Stand-in for the mobile ads SDK's deep-link service wrapper (ads SDK, not served here). Ads never fill,
// so no deep link is ever handed to it; the class only names the type.
package com.google.android.gms.ads.internal.client.hsdp;

public final class HsdpDeepLinkServiceWrapper {
}
