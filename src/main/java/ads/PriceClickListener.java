package ads;

import android.view.View;

import app.prinotro.fr.catecismo.vision.view.SubscriptionVision;

/**
 * Click handler of SubscriptionVision's buttons. Kinds 1, 2 and 3 start the purchase flow of the
 * week, month and year product; kind 0 or any other value (no subscription) leaves the screen.
 */
public final class PriceClickListener implements View.OnClickListener {
    public final SubscriptionVision vision;
    public final int kind;

    public PriceClickListener(final SubscriptionVision activity, final int kind) {
        this.vision = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View v) {
        final SubscriptionVision SubscriptionVision = this.vision;
        switch (this.kind) {
            case 1:
            case 2:
            case 3:
                SubscriptionVision.billingClient.launchBillingFlow(SubscriptionVision,
                        SubscriptionVision.productIds[this.kind - 1]);
                break;
            default:
            case 0:
                SubscriptionVision.finish();
                break;
        }
    }
}
