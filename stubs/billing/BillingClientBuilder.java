/* Stand-in for Play Billing's client builder: pending purchases and listener. */
package billing;

import android.content.Context;

import callbacks.PurchaseFlowConfig;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingClientBuilder {
    public final Context context;
    /** Pending purchases setting. */
    public PurchaseFlowConfig pendingPurchases;
    /** Listener of purchases made through a purchase flow. */
    public PurchasesUpdatedListener listener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClientWrapper build() {
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new BillingClientWrapper(context, pendingPurchases, listener);
    }
}
