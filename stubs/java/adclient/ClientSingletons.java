// Stand-in for the mobile ads SDK's client singletons (not served here): only the display helper.
package adclient;

import adutil.DisplayUtil;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final DisplayUtil displayUtil = new DisplayUtil();

    private ClientSingletons() {
    }
}
