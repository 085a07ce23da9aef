/*
 * Receives the result of a purchase flow from Play Billing and passes each purchase, in list
 * order, to SubscriptionVision.handlePurchase with the screen given at construction; any other
 * outcome is only logged.
 */
package ads;

import android.util.Log;

import app.prinotro.fr.catecismo.vision.view.SubscriptionVision;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Hands each purchase that Play Billing reports to SubscriptionVision.handlePurchase. */
public final class BillingUpdateListener implements PurchasesUpdatedListener {
    public final SubscriptionVision vision;

    public BillingUpdateListener(final SubscriptionVision activity) {
        this.vision = activity;
    }

    @Override
    public final void onPurchasesUpdated(final BillingResult result, final List<Purchase> purchases) {
        // A null list goes to the log branch just like a failed result, so the loop never sees
        // null.
        if (result.getResponseCode() == BillingResult.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                SubscriptionVision.handlePurchase(vision, purchase);
            }
        } else {
            // Cancelled by the user, or an error: nothing was bought.
            Log.d("SubscriptionVision", "Purchase flow ended: " + result.getResponseCode());
        }
    }
}
