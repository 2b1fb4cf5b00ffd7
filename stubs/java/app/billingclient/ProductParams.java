// Stand-in for Play Billing's QueryProductDetailsParams.Product (not served here).
package app.billingclient;

public final class ProductParams {
    public final String productId;
    public final String productType;

    public ProductParams(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
