/*
 * Stand-in for the Play Billing client; Play Billing is not
 * served here. It answers unpaid: the connection succeeds, the user owns nothing, no product is
 * listed and a purchase flow buys nothing. Only a test's own call adds a product or delivers a
 * purchase (addProduct, deliverPurchase). Callbacks come on the main thread, as Play Billing's do.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.PurchaseFlowConfig;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import params.ConsumeParams;

import util.AcknowledgeParams;

public final class BillingClientWrapper {
    public final Context context;
    public final PurchaseFlowConfig pendingPurchases;
    public final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> products = new LinkedHashMap<>();
    private final List<Purchase> owned = new ArrayList<>();

    public BillingClientWrapper(Context context, PurchaseFlowConfig pendingPurchases, PurchasesUpdatedListener listener) {
        this.context = context;
        this.pendingPurchases = pendingPurchases;
        this.purchasesListener = listener;
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResult.OK)));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> copy = new ArrayList<>(owned);
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResult.OK), copy));
    }

    public void queryProductDetailsAsync(List<String> productIds, ProductDetailsResponseListener listener) {
        Map<String, String> found = new LinkedHashMap<>();
        for (String id : productIds) {
            if (products.containsKey(id)) {
                found.put(id, products.get(id));
            }
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResult.OK), found));
    }

    /** No store UI here: the flow ends as if the user backed out, and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        main.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResult.USER_CANCELED), null));
        return new BillingResult(BillingResult.OK);
    }

    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(ownedToken(params.purchaseToken) != null ? BillingResult.OK : BillingResult.ITEM_NOT_OWNED)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = ownedToken(params.purchaseToken);
        if (purchase != null) {
            owned.remove(purchase);
        }
        main.post(() -> listener.onConsumeResponse(new BillingResult(purchase != null ? BillingResult.OK : BillingResult.ITEM_NOT_OWNED), params.purchaseToken));
    }

    private Purchase ownedToken(String token) {
        for (Purchase purchase : owned) {
            if (purchase.c.optString("purchaseToken").equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    /** Test hook: the store lists this product at this price. */
    public void addProduct(String productId, String formattedPrice) {
        products.put(productId, formattedPrice);
    }

    /** Test hook: the store reports this purchase through the purchases listener. */
    public void deliverPurchase(Purchase purchase) {
        owned.add(purchase);
        purchasesListener.onPurchasesUpdated(new BillingResult(BillingResult.OK), Collections.singletonList(purchase));
    }
}
