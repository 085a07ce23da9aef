/* Stand-in for Play Billing's client builder (generated name): pending purchases and listener. */
package androidx.emoji2.text;

import android.content.Context;

import billing.BillingClientWrapper;

import callbacks.PurchaseFlowConfig;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class f_2 {
    public final Context b;
    /** Pending purchases setting. */
    public PurchaseFlowConfig a;
    /** Listener of purchases made through a purchase flow. */
    public PurchasesUpdatedListener c;

    public f_2(Context context) {
        this.b = context;
    }

    public BillingClientWrapper a() {
        if (c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new BillingClientWrapper(b, a, c);
    }
}
