/* Stand-in for Play Billing's product details listener: the formatted price of each product id. */
package com.android.billingclient.api;

import java.util.Map;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, Map<String, String> formattedPrices);
}
