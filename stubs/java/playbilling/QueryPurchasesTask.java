// Stand-in for Play Billing's purchases query (not served here): with no Play Store it answers the
// client's error result and no purchases.
package playbilling;

import java.util.Collections;
import java.util.concurrent.Callable;

import app.billing.PurchaseResultHandler;

public final class QueryPurchasesTask implements Callable<Object> {
    private final BillingClient client;
    private final PurchaseResultHandler handler;

    public QueryPurchasesTask(BillingClient client, PurchaseResultHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public Object call() {
        BillingResult result = client.getErrorResult();
        client.getHandler().post(() -> handler.onQueryPurchasesResponse(result, Collections.emptyList()));
        return null;
    }
}
