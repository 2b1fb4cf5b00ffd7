// Stand-in for Play Billing's ProductDetails offer (not served here).
package playbilling;

import java.util.List;

public final class ProductDetailsOffer {
    public final String offerToken;
    public final List<String> offerTags;

    public ProductDetailsOffer(String offerToken, List<String> offerTags) {
        this.offerToken = offerToken;
        this.offerTags = offerTags;
    }
}
