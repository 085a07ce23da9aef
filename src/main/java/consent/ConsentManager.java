package consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.vision.view.SubscriptionVision;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

/**
 * Serves three callers by kind. Kind 0 is the shared consent manager (getInstance) that gathers
 * ad consent; kind 1 is the app's remote config completion, which calls loadAcceptance; kind 2 is
 * SubscriptionVision's billing connection, which asks for the prices of its three products.
 */
public final class ConsentManager implements OnCompleteListener, BillingClientStateListener {
    private static ConsentManager instance;

    public final int kind;
    public final Object owner;
    public ConsentInformation consentInformation;

    private ConsentManager(Context context) {
        this.kind = 0;
        this.owner = context;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public ConsentManager(AnalyticsApplication app) {
        this.kind = 1;
        this.owner = app;
    }

    public ConsentManager(SubscriptionVision activity) {
        this.kind = 2;
        this.owner = activity;
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /** Updates the consent information, then shows the consent form when one is required. */
    public void gatherConsent(Activity activity, ConsentGatheredListener listener) {
        consentInformation.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentGathered),
                listener::onConsentGathered);
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Kind 1: the remote config chain ended, successfully or not. */
    @Override
    public void onComplete(Task task) {
        AnalyticsApplication.loadAcceptance((AnalyticsApplication) owner);
    }

    /** Kind 2: the billing client is connected; the products' prices go on the buttons. */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingResult.OK) {
            Log.e("SubscriptionVision", "Billing setup failed: " + result.getResponseCode());
            return;
        }
        final SubscriptionVision vision = (SubscriptionVision) owner;
        vision.billingClient.queryProductDetailsAsync(Arrays.asList(vision.productIds), (details, prices) -> {
            if (prices.containsKey(vision.productIds[0])) {
                vision.weeklyPrice = prices.get(vision.productIds[0]);
            }
            if (prices.containsKey(vision.productIds[1])) {
                vision.monthlyPrice = prices.get(vision.productIds[1]);
            }
            if (prices.containsKey(vision.productIds[2])) {
                vision.yearlyPrice = prices.get(vision.productIds[2]);
            }
            vision.runOnUiThread(vision::updatePriceLabels);
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("SubscriptionVision", "Billing service disconnected");
    }
}
