/*
 * Receives Play Billing's reply to an acknowledge request and writes its response code to the
 * debug log under the SubscriptionVision tag.
 */
package ads;

import android.util.Log;

import app.prinotro.fr.catecismo.vision.view.SubscriptionVision;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Told when Play Billing has acknowledged a purchase of SubscriptionVision. */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final SubscriptionVision vision;

    public AcknowledgeListener(final SubscriptionVision activity) {
        this.vision = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(final BillingResult result) {
        // Every response code, success or failure, ends here with no retry.
        Log.d("SubscriptionVision", "Acknowledge: " + result.getResponseCode());
    }
}
