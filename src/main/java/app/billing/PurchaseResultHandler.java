/*
 * Receives billing callbacks for the user fragment and turns each result code into a fragment
 * action: storing product details, handing purchases to handlePurchase, or showing an alert. Alert
 * texts come from StringResources using the activity held by JniHelper, and become an empty string
 * when no activity is set. When a purchase update reports code 7, onPurchasesUpdated starts a
 * fresh purchase query. That query's results, or a substitute error result if the query cannot be
 * submitted, come back through onQueryPurchasesResponse on a new handler for the same fragment.
 */
package app.billing;

import playbilling.BillingClient;
import playbilling.BillingResult;
import playbilling.ProductDetailsResponseListener;
import playbilling.QueryPurchasesTask;

import app.models.GoogleplayPurchaseInfo;

import app.util.StringResources;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.user.UserFragment;
import com.google.android.gms.internal.ads.wC;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseResultHandler implements ProductDetailsResponseListener {
    /**
     * Every callback reports into this fragment; the handler holds no other state.
     */
    public final UserFragment fragment;

    public PurchaseResultHandler(UserFragment fragment) {
        this.fragment = fragment;
    }

    /** Code 0 hands the products to the screen, which shows the offer it finds among them; any other code keeps them unknown. */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        // The list is stored before the refresh is posted, so refreshUser, which runs later on the
        // main thread, sees the new products.
        if (billingResult.responseCode == 0) {
            fragment.setProductDetailsList(list);
            new Handler(Looper.getMainLooper()).post(new UserRefreshTask(fragment, 0));
        }
    }

    /**
     * Code 0 shows a success alert with no format arguments; any other code shows the error alert
     * with the code number as its single argument, for example "5".
     */
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        UserFragment userFragment = fragment;
        String str = "";
        if (responseCode == 0) {
            Object[] args = new Object[0];
            Activity activity = JniHelper.instance.activity;
            // The second argument to format matches the number of entries in args: 0 here and 1 in
            // the error branch below.
            userFragment.showAlert(activity != null ? StringResources.format(args, 0, activity, 2132018085, "getString(...)") : str);
            return;
        }
        Object[] args = {String.valueOf(responseCode)};
        Activity activity = JniHelper.instance.activity;
        userFragment.showAlert(activity != null ? StringResources.format(args, 1, activity, 2132018071, "getString(...)") : str);
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        UserFragment userFragment = fragment;
        String str = "";
        if (responseCode == 0) {
            // A successful update with a null or empty list is reported by showAlert(null), the
            // same call used for code 1 below.
            if (list == null || list.isEmpty()) {
                userFragment.showAlert(null);
                return;
            }
            Iterator iterator = list.iterator();
            // Only the first purchase is processed and every path inside returns, unlike
            // onQueryPurchasesResponse, which walks the whole list.
            if (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                Log.d("IAP Process", purchase.toString());
                JSONObject json = purchase.c;
                String packageName = json.optString("packageName");
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // Expects at least one product id and uses only the first; an empty product list
                // throws here.
                Object product = purchase.getProducts().get(0);
                Intrinsics.checkNotNullExpressionValue(product, "get(...)");
                String productId = (String) product;
                // Prefers the token key and falls back to purchaseToken when token is missing.
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                GoogleplayPurchaseInfo purchaseInfo = new GoogleplayPurchaseInfo(packageName, productId, purchaseToken);
                // Because of the true default, a missing acknowledged key counts as acknowledged,
                // so such purchases go straight to handlePurchase, as do unacknowledged ones in
                // state 1.
                if (json.optBoolean("acknowledged", true)) {
                    userFragment.handlePurchase(purchaseInfo);
                    return;
                }
                // 1 = purchased, 2 = pending
                if (purchase.getPurchaseState() == 1) {
                    userFragment.handlePurchase(purchaseInfo);
                    return;
                }
                if (purchase.getPurchaseState() == 2) {
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    userFragment.showAlert(activity != null ? StringResources.format(args, 0, activity, 2132018086, "getString(...)") : str);
                    return;
                }
                // Any state other than 1 or 2 shows the error alert with UNSPECIFIED_STATE as its
                // argument.
                Object[] args = {"UNSPECIFIED_STATE"};
                Activity activity = JniHelper.instance.activity;
                userFragment.showAlert(activity != null ? StringResources.format(args, 1, activity, 2132018071, "getString(...)") : str);
                return;
            }
        } else {
            // Code 1 shows showAlert(null) and does nothing else.
            if (responseCode == 1) {
                userFragment.showAlert(null);
                return;
            }
            if (responseCode != 7) {
                if (responseCode == 6) {
                    // Code 6 and every other code except 7 format the same text: the code, a
                    // space, then the debug message.
                    Object[] args = {responseCode + " " + billingResult.debugMessage};
                    Activity activity = JniHelper.instance.activity;
                    userFragment.showAlert(activity != null ? StringResources.format(args, 1, activity, 2132018071, "getString(...)") : str);
                    return;
                }
                Object[] args = {responseCode + " " + billingResult.debugMessage};
                Activity activity = JniHelper.instance.activity;
                userFragment.showAlert(activity != null ? StringResources.format(args, 1, activity, 2132018071, "getString(...)") : str);
                return;
            }
            // Item already owned: query existing purchases again
            Object[] args = new Object[0];
            JniHelper jniHelper = JniHelper.instance;
            Activity activity = jniHelper.activity;
            // The alert is shown before the client checks, so the user sees it even when the query
            // below cannot start.
            userFragment.showAlert(activity != null ? StringResources.format(args, 0, activity, 2132018072, "getString(...)") : "");
            BillingClient billingClient = userFragment.billingClient;
            if (billingClient == null) {
                // An unset billingClient throws UninitializedPropertyAccessException here instead
                // of returning.
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // When the client is not ready, a further alert is shown and the method returns
            // without querying.
            if (!billingClient.isReady()) {
                Object[] notReadyArgs = new Object[0];
                Activity currentActivity = jniHelper.activity;
                userFragment.showAlert(currentActivity != null ? StringResources.format(notReadyArgs, 0, currentActivity, 2132018069, "getString(...)") : str);
                return;
            }
            BillingClient readyClient = userFragment.billingClient;
            if (readyClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // A new handler bound to the same fragment receives the query results.
            PurchaseResultHandler handler = new PurchaseResultHandler(userFragment);
            // A null from submitTask means the query was not submitted; the client's error result
            // is then logged and passed to onQueryPurchasesResponse with v_2.G as the list, so the
            // failure is reported through the same path as a real query result.
            if (BillingClient.submitTask(new QueryPurchasesTask(readyClient, handler), 30000L, new wC(readyClient, 10, handler), readyClient.getHandler(), readyClient.getExecutor()) == null) {
                BillingResult errorResult = readyClient.getErrorResult();
                readyClient.logBillingResult(25, 9, errorResult);
                p_2 immutableList = r_2.D;
                handler.onQueryPurchasesResponse(errorResult, v_2.G);
            }
        }
    }

    /**
     * Walks every purchase, so several pending or unknown-state purchases each show their own
     * alert in turn, and each acknowledged or purchased one goes to handlePurchase.
     */
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Unlike onPurchasesUpdated, a null list is rejected here by the non-null check.
        Intrinsics.checkNotNullParameter(list, "purchases");
        int responseCode = billingResult.responseCode;
        UserFragment userFragment = fragment;
        String str = "";
        if (responseCode == 0) {
            if (!list.isEmpty()) {
                for (Purchase purchase : (List<Purchase>) list) {
                    Log.d("IAP Query", purchase.toString());
                    JSONObject json = purchase.c;
                    String packageName = json.optString("packageName");
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    Object product = purchase.getProducts().get(0);
                    Intrinsics.checkNotNullExpressionValue(product, "get(...)");
                    String productId = (String) product;
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    GoogleplayPurchaseInfo purchaseInfo = new GoogleplayPurchaseInfo(packageName, productId, purchaseToken);
                    // Applies the same per-purchase rules as onPurchasesUpdated, with continue in
                    // place of return so the loop moves on to the next purchase.
                    if (json.optBoolean("acknowledged", true)) {
                        userFragment.handlePurchase(purchaseInfo);
                        continue;
                    }
                    if (purchase.getPurchaseState() == 1) {
                        userFragment.handlePurchase(purchaseInfo);
                        continue;
                    }
                    if (purchase.getPurchaseState() == 2) {
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        userFragment.showAlert(activity != null ? StringResources.format(args, 0, activity, 2132018086, "getString(...)") : "");
                        continue;
                    }
                    Object[] args = {"UNSPECIFIED_STATE"};
                    Activity activity = JniHelper.instance.activity;
                    userFragment.showAlert(activity != null ? StringResources.format(args, 1, activity, 2132018071, "getString(...)") : "");
                }
                return;
            }
            // An empty list on success, like code 1 below, is passed to the fragment as
            // showAlert(null).
            userFragment.showAlert(null);
            return;
        }
        if (responseCode == 1) {
            userFragment.showAlert(null);
            return;
        }
        // Code 7 here only shows the already-owned alert and does not start another query, so a
        // query answered with code 7 cannot trigger a further one.
        if (responseCode == 7) {
            Object[] args = new Object[0];
            Activity activity = JniHelper.instance.activity;
            userFragment.showAlert(activity != null ? StringResources.format(args, 0, activity, 2132018072, "getString(...)") : str);
            return;
        }
        if (responseCode == 6) {
            Object[] args = {responseCode + " " + billingResult.debugMessage};
            Activity activity = JniHelper.instance.activity;
            userFragment.showAlert(activity != null ? StringResources.format(args, 1, activity, 2132018071, "getString(...)") : str);
            return;
        }
        // Codes other than 0, 1, 6 and 7 format only the code number, without the debug message
        // that onPurchasesUpdated includes.
        Object[] args = {String.valueOf(responseCode)};
        Activity activity = JniHelper.instance.activity;
        userFragment.showAlert(activity != null ? StringResources.format(args, 1, activity, 2132018071, "getString(...)") : str);
    }
}
