/*
 * Checks at start-up which subscriptions the user holds. When the billing connection succeeds, it
 * queries owned "subs" purchases through the wrapper, and the reply writes ads_removed into the
 * "Preferences" file as whether the list is empty.
 */
package callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.prinotro.fr.catecismo.AnalyticsApplication;

import billing.BillingClientWrapper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Billing callbacks by kind. Kind 6 is the app's start-up check: once connected
 * it asks for the subscriptions the user owns and stores "ads_removed": false when one is owned,
 * true when none is.
 */
public final class OwnedSubscriptionsCallback implements BillingClientStateListener, PurchasesResponseListener {
    public final int kind;
    /**
     * Owner is cast to AnalyticsApplication on the reply and client to BillingClientWrapper on
     * setup, so other types throw ClassCastException.
     */
    public final Object owner;
    public final Object client;

    public OwnedSubscriptionsCallback(int kind, Object owner, Object client) {
        this.kind = kind;
        this.owner = owner;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // A failed setup makes no query, so the stored flag keeps its previous value.
        if (result.getResponseCode() == BillingResult.OK) {
            ((BillingClientWrapper) this.client).queryPurchasesAsync("subs", this);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("MainApplication TAG", "Billing service disconnected");
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingResult.OK) {
            return;
        }
        SharedPreferences preferences = ((AnalyticsApplication) this.owner).getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // apply writes in the background; an empty list stores true, and one or more purchases
        // store false.
        preferences.edit().putBoolean("ads_removed", purchases.isEmpty()).apply();
    }
}
