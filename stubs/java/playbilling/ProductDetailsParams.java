// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (not served here). Its builder is
// the app's merged holder class (ads.Zk: D the product details, E the offer token), which the
// stand-in keeps as it is. The stand-in knows no products, so the app never builds one.
package playbilling;

public final class ProductDetailsParams {
    public final Object builder;
    public ProductDetails productDetails;

    public ProductDetailsParams(Object builder) {
        this.builder = builder;
    }
}
