/*
 * Runs one of two actions against a captured ApiClient, chosen by kind. Kind 0 refreshes whether
 * the client's back callback is enabled, and any other kind builds a NavItemFactory from the
 * client's context and navigator registry.
 */
package app.navigation;

public final class BackStackStateUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ApiClient owner;

    public BackStackStateUpdater(ApiClient apiClient, int kind) {
        this.kind = kind;
        this.owner = apiClient;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        ApiClient apiClient = this.owner;
        switch (currentKind) {
            case 0:
                // The back callback is enabled only when back handling is on and more than one
                // entry exists; with a single entry it is disabled, because nothing remains to
                // pop.
                apiClient.backCallback.setEnabled(apiClient.backEnabled && apiClient.entryCount() > 1);
                return kotlin.Unit.INSTANCE;
            default:
                apiClient.getClass();
                Object factoryState = NavItemFactory.sharedState;
                // Each invoke creates a new factory instead of reusing a cached one.
                return new NavItemFactory(apiClient.context, apiClient.state.registry);
        }
    }
}
