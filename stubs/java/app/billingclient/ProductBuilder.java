// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (not served here).
package app.billingclient;

public final class ProductBuilder {
    public String productId;
    public String productType;
}
