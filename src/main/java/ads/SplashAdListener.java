package ads;

import android.util.Log;
import android.widget.Toast;

import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import com.google.android.gms.internal.consent_sdk.zzj;

import consent.ConsentGatheredListener;

/**
 * Serves two callbacks for SplashCatecismoVision: a(u1.c_2) reports an error by toast, and
 * onConsentGathered acts on the consent result.
 */
public final class SplashAdListener
        implements ConsentGatheredListener, u1.r_2 {
    public final SplashCatecismoVision vision;

    public SplashAdListener(SplashCatecismoVision activity){
        this.vision = activity;
    }
    @Override
    public void
    a(u1.c_2 error) {
        int defaultValue = SplashCatecismoVision.defaultValue;
        final SplashCatecismoVision activity =
                vision;
        activity.getClass();
        // Only a non-null error shows a toast. A null error is silent.
        if (error != null) {
            Toast.makeText(activity, error.b, Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onConsentGathered(h3.h error) {
        // Log errors from
        // loading a consent gathering form.
        final SplashCatecismoVision SplashCatecismoVision =
                vision;
        if (error != null) {
            int defaultValue = SplashCatecismoVision.defaultValue;
            final SplashCatecismoVision activity =
                    SplashCatecismoVision;
            activity.getClass();
            Log.e("SplashCatecismoVision", error.a + ": " + error.b);
        }
        // Regardless of the error, the SDK
        // may have determined that
        // consent has been gathered or not
        // and the app can proceed.
        if (((zzj) SplashCatecismoVision.consentManager.consentInformation).canRequestAds()) {
            // The check above casts consentInformation to zzj, so any other runtime type throws
            // ClassCastException.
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
