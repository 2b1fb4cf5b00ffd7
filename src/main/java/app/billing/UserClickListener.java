/*
 * Click listener for the user screen whose mode picks the action: modes 0 and 1 open a web page
 * through a view intent, and any other mode starts a subscription purchase. The purchase path
 * finds the product whose id equals the fragment's selected plan name. It then picks that
 * product's first offer tagged with the preferred tag, or else the fallback tag, and wraps product
 * and offer token in a single ProductDetailsParams. That list is passed to the billing client's
 * launchBillingFlow; when no product or offer matches, an alert is shown instead.
 */
package app.billing;

import playbilling.BillingClient;
import playbilling.ProductDetails;
import playbilling.ProductDetailsOffer;
import playbilling.ProductDetailsParams;

import kotlin.collections.EmptyList;

import app.util.StringResources;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import ads.AdUnitRegistry;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.user.UserFragment;
import com.google.android.gms.internal.ads.Zk;
import com.google.android.gms.internal.play_billing.r_2;

import flow.FlowParamsBuilder;

import androidx.fragment.app.FragmentActivity;

import update.UpdateParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class UserClickListener implements View.OnClickListener {
    /**
     * 0 and 1 open the two web pages; every other value runs the purchase flow.
     */
    public final int mode;
    public final UserFragment fragment;

    public UserClickListener(UserFragment userFragment, int i) {
        this.mode = i;
        this.fragment = userFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://passport.example/client/register/?p=android&v=" + "20261025" + "&l="));
                // startActivity on the fragment throws IllegalStateException if the fragment is
                // not attached to an activity when the click arrives.
                this.fragment.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://passport.example/client/retrievepassword/?p=android&v=" + "20261025" + "&l="));
                this.fragment.startActivity(intent2);
                return;
            default:
                // Starts as an empty list and becomes a one-element list only when both a product
                // and an offer are found; its emptiness decides, at the end, between launching the
                // flow and showing the alert.
                Collection listOf = EmptyList.INSTANCE;
                UserFragment userFragment = this.fragment;
                String str = userFragment.mSelectedPlanName;
                Iterator it = ((Iterable) userFragment.getProductDetailsList()).iterator();
                ProductDetails productDetails;
                // Stops at the first product whose productId equals the selected plan name, or
                // with null when none matches; areEqual also treats two nulls as equal.
                do {
                    if (!it.hasNext()) {
                        productDetails = null;
                        break;
                    }
                    productDetails = (ProductDetails) it.next();
                } while (!Intrinsics.areEqual(productDetails.productId, str));
                if (productDetails != null) {
                    ArrayList offers = productDetails.subscriptionOfferDetails;
                    ProductDetailsOffer productDetailsOffer;
                    if (offers != null) {
                        int size = offers.size();
                        int index = 0;
                        while (true) {
                            Object element;
                            if (index < size) {
                                element = offers.get(index);
                                index++;
                                // Takes the first offer whose tags include preferredOfferTag; with
                                // offers tagged {trial} and then {preferredOfferTag, trial}, the
                                // second is chosen, and if none match, element ends as null.
                                if (!((ProductDetailsOffer) element).offerTags.contains(userFragment.preferredOfferTag)) {
                                    continue;
                                }
                            } else {
                                element = null;
                            }
                            productDetailsOffer = (ProductDetailsOffer) element;
                            break;
                        }
                    } else {
                        productDetailsOffer = null;
                    }
                    if (productDetailsOffer != null) {
                        Zk paramsBuilder = new Zk(8, false);
                        paramsBuilder.D = productDetails;
                        // A one-time offer token, when present, is stored first, but the
                        // subscription offer token assigned below replaces it in the same field.
                        if (productDetails.oneTimeOfferDetails() != null) {
                            productDetails.oneTimeOfferDetails().getClass();
                            String oneTimeToken = productDetails.oneTimeOfferDetails().offerToken;
                            if (oneTimeToken != null) {
                                paramsBuilder.E = oneTimeToken;
                            }
                        }
                        String offerToken = productDetailsOffer.offerToken;
                        // A null or empty offer token throws IllegalArgumentException, which ends
                        // the click with an exception rather than an alert.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.E = offerToken;
                        if ((ProductDetails) paramsBuilder.D == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        // Produces the one-element params list that the launch step below needs.
                        listOf = AdUnitRegistry.listOf(new ProductDetailsParams(paramsBuilder));
                    } else {
                        ProductDetailsOffer fallbackOffer;
                        if (offers != null) {
                            int size = offers.size();
                            int index = 0;
                            while (true) {
                                Object element;
                                if (index < size) {
                                    element = offers.get(index);
                                    index++;
                                    if (!((ProductDetailsOffer) element).offerTags.contains(userFragment.fallbackOfferTag)) {
                                        continue;
                                    }
                                } else {
                                    element = null;
                                }
                                fallbackOffer = (ProductDetailsOffer) element;
                                break;
                            }
                        } else {
                            fallbackOffer = null;
                        }
                        // With neither tag present, listOf stays empty and the click ends in the
                        // alert below.
                        if (fallbackOffer != null) {
                            Zk paramsBuilder = new Zk(8, false);
                            paramsBuilder.D = productDetails;
                            if (productDetails.oneTimeOfferDetails() != null) {
                                productDetails.oneTimeOfferDetails().getClass();
                                String oneTimeToken = productDetails.oneTimeOfferDetails().offerToken;
                                if (oneTimeToken != null) {
                                    paramsBuilder.E = oneTimeToken;
                                }
                            }
                            String offerToken = fallbackOffer.offerToken;
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.E = offerToken;
                            if ((ProductDetails) paramsBuilder.D == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            listOf = AdUnitRegistry.listOf(new ProductDetailsParams(paramsBuilder));
                        }
                    }
                }
                // A non-empty list means both a product and an offer were found.
                if (!listOf.isEmpty()) {
                    ArrayList list = new ArrayList<>(listOf);
                    BillingClient billingClient = userFragment.billingClient;
                    if (billingClient == null) {
                        // An unset billingClient throws UninitializedPropertyAccessException
                        // before the flow starts.
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    FragmentActivity activity = userFragment.requireActivity();
                    boolean empty = list.isEmpty();
                    if (empty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    int size = list.size();
                    int index = 0;
                    // Every element must be non-null; a null entry throws before any flow
                    // parameters are built.
                    while (index < size) {
                        Object element = list.get(index);
                        index++;
                        if ((ProductDetailsParams) element == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                    }
                    FlowParamsBuilder flowParams = new FlowParamsBuilder();
                    // True when the first product's JSON has a non-empty packageName.
                    flowParams.hasPackageName = !empty && !((ProductDetailsParams) list.get(0)).productDetails.json.optString("packageName").isEmpty();
                    int oldPurchaseGiven = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : 0;
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (oldPurchaseGiven != 0 && !noExternalId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    flowParams.updateParams = new UpdateParams(3);
                    flowParams.skuDetailsList = new ArrayList<>();
                    // The validated list becomes the product params, while skuDetailsList is set
                    // to a new empty list.
                    flowParams.productDetailsParamsList = r_2.o(list);
                    // checkNotNull throws if launchBillingFlow returns null; otherwise the
                    // returned value is not used.
                    Intrinsics.checkNotNull(billingClient.launchBillingFlow(activity, flowParams));
                } else {
                    Activity activity = JniHelper.instance.activity;
                    // Without an activity in JniHelper, the alert text is an empty string.
                    userFragment.showAlert(activity != null ? StringResources.format(new Object[0], 0, activity, 2132018082, "getString(...)") : "");
                }
                return;
        }
    }
}
