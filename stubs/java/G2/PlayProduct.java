// Stand-in for Play Billing's ProductDetails as UserFragment names it (not served here). The stand-in
// knows no products, so none is ever made.
package G2;

import java.util.List;

public final class PlayProduct {
    public final String productId;
    public final List<Offer> offerDetails;

    public PlayProduct(String productId, List<Offer> offerDetails) {
        this.productId = productId;
        this.offerDetails = offerDetails;
    }

    public static final class Offer {
        public final List<String> offerTags;
        public final PricingPhases pricingPhases;

        public Offer(List<String> offerTags, PricingPhases pricingPhases) {
            this.offerTags = offerTags;
            this.pricingPhases = pricingPhases;
        }
    }

    public static final class PricingPhases {
        public final List<OfferPricePhase> phaseList;

        public PricingPhases(List<OfferPricePhase> phaseList) {
            this.phaseList = phaseList;
        }
    }
}
