package callbacks;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Play Billing settings and callbacks by kind: 16 is the client's pending purchases setting
 * (pending purchases enabled), 15 the listener of a consumed purchase.
 */
public final class PurchaseFlowConfig implements ConsumeResponseListener {
    public final int kind;

    public PurchaseFlowConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        switch (this.kind) {
            case 15:
            default:
                Log.d("SubscriptionVision", "Consume " + purchaseToken + ": " + result.getResponseCode());
                break;
        }
    }
}
