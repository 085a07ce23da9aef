package ads;

import android.util.Log;
import android.widget.Toast;

import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.ump.FormError;

import consent.ConsentGatheredListener;

/**
 * Serves two callbacks for SplashCatecismoVision: onAdInspectorClosed reports an error by toast, and
 * onConsentGathered acts on the consent result.
 */
public final class SplashAdListener
        implements ConsentGatheredListener, OnAdInspectorClosedListener {
    public final SplashCatecismoVision vision;

    public SplashAdListener(SplashCatecismoVision activity){
        this.vision = activity;
    }
    @Override
    public void
    onAdInspectorClosed(AdInspectorError error) {
        final SplashCatecismoVision activity =
                vision;
        // Only a non-null error shows a toast. A null error is silent.
        if (error != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onConsentGathered(FormError error) {
        // Log errors from
        // loading a consent gathering form.
        final SplashCatecismoVision SplashCatecismoVision =
                vision;
        if (error != null) {
            final SplashCatecismoVision activity =
                    SplashCatecismoVision;
            Log.e("SplashCatecismoVision", error.getErrorCode() + ": " + error.getMessage());
        }
        // Regardless of the error, the SDK
        // may have determined that
        // consent has been gathered or not
        // and the app can proceed.
        if (SplashCatecismoVision.consentManager.consentInformation.canRequestAds()) {
            SplashCatecismoVision.initializeAds();
        }

        // Update the privacy options entry point
        // if privacy options are required.
        if (SplashCatecismoVision.consentManager.isPrivacyOptionsRequired()){
            // invalidateOptionsMenu makes Android rebuild the options menu before it is next
            // shown.
            SplashCatecismoVision.invalidateOptionsMenu();
        }

    }
}
