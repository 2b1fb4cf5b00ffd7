// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing, not served here). There
// is no Play Store to talk to: it never becomes ready, setup and every request answer
// BILLING_UNAVAILABLE, no product is ever known and nothing is ever bought.
package playbilling;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClient extends app.billingclient.BillingClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(getErrorResult()));
    }

    @Override
    public boolean isReady() {
        return false;
    }

    public BillingResult launchBillingFlow(Activity activity, flow.FlowParamsBuilder params) {
        return getErrorResult();
    }

    public BillingResult getErrorResult() {
        return BillingResult.unavailable();
    }

    @Override
    public void logBillingResult(int kind, int operation, app.billingclient.BillingResult result) {
        Log.w("BillingClient", "operation " + operation + ": " + result.responseCode + " " + result.debugMessage);
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** Runs task on executor; the timeout runnable is posted to handler if it takes longer. */
    public static Future<?> submitTask(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future<?> future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }
}
