/*
 * One Function1 whose kind picks among three callbacks, with the untyped data, extra and extra2
 * slots read as different types per kind. Kind 0 raises the flag and adds a back stack entry to a
 * NavController for a stored destination and Bundle, with no extra entries. Kind 1 runs on a
 * UserFragment and turns a purchase validation outcome held in shared ObjectRefs into a shown
 * message and, on success, consumption of the purchase through the billing client. Kind 2 stores a
 * chosen save folder, shows it in a TextView and refreshes the RSS items confirm button.
 */
package app.ui;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.models.GoogleplayPurchaseInfo;
import app.models.UserApiAndroidGoogleplayPay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.util.StringResources;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import kotlin.jvm.functions.Function1;

import app.billing.PurchaseResultHandler;

import app.download.TaskRunner;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.user.UserFragment;

public final class FragmentCallback implements Function1 {
    public final int kind;
    public final BooleanRef flagHolder;
    public final Object data;
    public final Object extra;
    public final Object extra2;

    /**
     * Used for kinds 0 and 1: for kind 0, data is the NavController, extra the NavDestination and
     * extra2 the Bundle; for kind 1 they are ObjectRefs holding the error code, error message and
     * pay response, and the flag tells whether validation passed.
     */
    public FragmentCallback(BooleanRef booleanRef, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.flagHolder = booleanRef;
        this.data = obj;
        this.extra = obj2;
        this.extra2 = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavBackStackEntry entry = (NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                // The flag is set before the entry is added, and the list of extra entries passed
                // is always empty.
                this.flagHolder.element = true;
                EmptyList list = EmptyList.INSTANCE;
                NavControllerCalls.addEntryToBackStack((NavController) this.data, (NavDestination) this.extra, (Bundle) this.extra2, entry, list);
                return Unit.INSTANCE;
            case 1:
                UserFragment userFragment = (UserFragment) arg;
                Intrinsics.checkNotNullParameter(userFragment, "$this$sendEvent");
                // The refs are read when the callback runs, not when it is built, so it reports
                // whatever values were stored last.
                boolean validated = this.flagHolder.element;
                String errorCode = (String)((ObjectRef) this.data).element;
                String errorMessage = (String)((ObjectRef) this.extra).element;
                UserApiAndroidGoogleplayPay user = (UserApiAndroidGoogleplayPay)((ObjectRef) this.extra2).element;
                GoogleplayPurchaseInfo info = null;
                if (user != null) {
                    info = user.purchase;
                }
                // A null error code or message throws here even on the success path, before the
                // fragment check.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // A fragment that is no longer added gets nothing: no message, no reload and no
                // consumption.
                if (!userFragment.isAdded()) {
                    return Unit.INSTANCE;
                }
                if (validated) {
                    String s;
                    Object[] objArr = new Object[0];
                    // With no activity available the message falls back to an empty string; every
                    // message below uses the same fallback.
                    Activity activity = JniHelper.shared.activity;
                    if (activity != null) {
                        s = StringResources.getString(objArr, 0, activity, 2132018078, "getString(...)");
                    } else {
                        s = "";
                    }
                    userFragment.showMessage(s);
                    userFragment.reloadUser();
                    // Success requires the pay response and its purchase to be present; a null
                    // here throws before anything is consumed, though the message and reload have
                    // already run.
                    Intrinsics.checkNotNull(info);
                    String purchaseToken = info.purchaseToken;
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams consumeParams = new ConsumeParams();
                    consumeParams.a = purchaseToken;
                    BillingClient billingClient = userFragment.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    PurchaseResultHandler listener = new PurchaseResultHandler(userFragment);
                    // Consumption is asynchronous, and its result goes to a PurchaseResultHandler
                    // bound to this fragment.
                    billingClient.consumeAsync(consumeParams, listener);
                } else {
                    String s;
                    String s2;
                    // The hash comparison only narrows the choice; each branch still checks
                    // equals, and a code whose hash matches but whose text differs drops through
                    // to the generic message below.
                    int hashCode = errorCode.hashCode();
                    if (hashCode != -1944191874) {
                        if (hashCode != -100591049) {
                            if (hashCode == 522763063 && errorCode.equals("NOT_ORDER_OF_THIS_ACCOUNT")) {
                                Object[] objArr2 = new Object[] {errorMessage};
                                Activity activity = JniHelper.shared.activity;
                                if (activity != null) {
                                    s = StringResources.getString(objArr2, 1, activity, 2132018071, "getString(...)");
                                } else {
                                    s = "";
                                }
                                userFragment.showMessage(s);
                                return Unit.INSTANCE;
                            }
                        } else if (errorCode.equals("INVALID_SUBSCRIPTION_STATE")) {
                            // This branch and the next pass a fixed label, not errorMessage, into
                            // the same format string used for the account mismatch case.
                            Object[] objArr3 = new Object[] {"INVALID_SubscriptionState"};
                            Activity activity = JniHelper.shared.activity;
                            if (activity != null) {
                                s = StringResources.getString(objArr3, 1, activity, 2132018071, "getString(...)");
                            } else {
                                s = "";
                            }
                            userFragment.showMessage(s);
                            return Unit.INSTANCE;
                        }
                    } else if (errorCode.equals("PURCHASE_VALID_FAILED")) {
                        Object[] objArr4 = new Object[] {"PURCHASE_VALID_FAILED"};
                        Activity activity = JniHelper.shared.activity;
                        if (activity != null) {
                            s = StringResources.getString(objArr4, 1, activity, 2132018071, "getString(...)");
                        } else {
                            s = "";
                        }
                        userFragment.showMessage(s);
                        return Unit.INSTANCE;
                    }
                    // Any other code reaches here, an empty one included: code TIMEOUT with
                    // message busy shows "TIMEOUT(busy)", a newline, then the generic text.
                    Object[] objArr5 = new Object[0];
                    Activity activity = JniHelper.shared.activity;
                    if (activity != null) {
                        s2 = StringResources.getString(objArr5, 0, activity, 2132018076, "getString(...)");
                    } else {
                        s2 = "";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(errorCode);
                    sb.append("(");
                    sb.append(errorMessage);
                    sb.append(")\n");
                    sb.append(s2);
                    userFragment.showMessage(sb.toString());
                    // After 10 seconds, a TaskRunner built from this fragment, 5 and the purchase
                    // info is posted to the main thread; info may be null on this path.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(userFragment, 5, info), 10000L);
                }
                return Unit.INSTANCE;
             default:
                // Kind 2, from the second constructor: the folder is stored in the shared ref
                // before the TextView and confirm button update, so updateConfirmButton sees the
                // new value.
                String s4 = (String) arg;
                Intrinsics.checkNotNullParameter(s4, "saveFolder");
                ObjectRef saveFolderRef = (ObjectRef) this.data;
                ObjectRef itemRef = (ObjectRef) this.extra2;
                BooleanRef flag = this.flagHolder;
                saveFolderRef.element = s4;
                ((TextView) this.extra).setText(s4);
                RssFeedItemsFragment.updateConfirmButton(itemRef, saveFolderRef, flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 2 callback: data holds the save folder ref, extra the TextView and extra2
     * the item ref.
     */
    public FragmentCallback(ObjectRef objectRef, TextView textView, ObjectRef objectRef2, BooleanRef flag) {
        this.kind = 2;
        this.data = objectRef;
        this.extra = textView;
        this.extra2 = objectRef2;
        this.flagHolder = flag;
    }
}
