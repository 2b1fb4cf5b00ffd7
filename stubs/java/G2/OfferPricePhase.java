// Stand-in for Play Billing's ProductDetails.PricingPhase (not served here).
package G2;

public final class OfferPricePhase {
    /**
     * This is an int, where Play Billing's PricingPhase gives its price as a long in micros.
     */
    public final int priceAmount;
    public final String billingPeriod;
    public final String formattedPrice;

    public OfferPricePhase(int priceAmount, String billingPeriod, String formattedPrice) {
        this.priceAmount = priceAmount;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
    }
}
