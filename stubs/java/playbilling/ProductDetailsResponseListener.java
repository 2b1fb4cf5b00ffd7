// Stand-in for Play Billing's ProductDetailsResponseListener (not served here).
package playbilling;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
