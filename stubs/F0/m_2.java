// Stand-in for a generated multi-kind lambda class (generated name F0.m_2): kinds 26 and 27 are
// Firebase Remote Config's "then give void" continuations (setDefaults, fetch); kind 18 is the
// app's Play Billing purchases listener, which only logs.
package F0;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/** Multi-kind lambda: 26, 27 = SuccessContinuation to a void Task; 18 = PurchasesUpdatedListener. */
public final class m_2 implements SuccessContinuation<Object, Void>, PurchasesUpdatedListener {
    public final int a;

    public m_2(int kind) {
        this.a = kind;
    }

    @Override
    public Task<Void> then(Object unused) {
        switch (a) {
            case 26: // setDefaultsAsync(..) -> Task<Void>
            case 27: // fetch() -> Task<Void>
                return Tasks.forResult(null);
            default:
                throw new UnsupportedOperationException("m_2 kind " + a + " is no SuccessContinuation");
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        switch (a) {
            case 18:
                Log.d("BillingClient", "Purchases updated: response code "
                        + (result == null ? "none" : String.valueOf(result.getResponseCode()))
                        + ", " + (purchases == null ? 0 : purchases.size()) + " purchase(s)");
                return;
            default:
                throw new UnsupportedOperationException("m_2 kind " + a + " is no PurchasesUpdatedListener");
        }
    }
}
