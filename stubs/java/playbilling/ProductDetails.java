// Stand-in for Play Billing's ProductDetails (not served here). The stand-in knows no products, so
// none is ever made.
package playbilling;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final ArrayList<ProductDetailsOffer> subscriptionOfferDetails;
    private final ProductDetailsOffer oneTimeOffer;

    public ProductDetails(JSONObject json, String productId, ArrayList<ProductDetailsOffer> offers, ProductDetailsOffer oneTimeOffer) {
        this.json = json;
        this.productId = productId;
        this.subscriptionOfferDetails = offers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public ProductDetailsOffer oneTimeOfferDetails() {
        return oneTimeOffer;
    }
}
