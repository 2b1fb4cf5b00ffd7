// Stand-in for the mobile ads SDK's forwarding listener of a full-screen ad's state (not served here),
// under the name app.settings.TaggedHolder implements: it passes the calls on to an app.ads.AdEventListener.
package app.supply;

import app.ads.AdEventListener;

public interface InstanceSource extends AdEventListener {
}
