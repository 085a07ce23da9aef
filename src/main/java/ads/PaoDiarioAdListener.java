package ads;

import android.util.Log;
import android.widget.Toast;

import app.prinotro.fr.catecismo.vision.view.PaoDiarioVision;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.ump.FormError;

import consent.ConsentGatheredListener;

/**
 * Serves two callbacks for PaoDiarioVision: onAdInspectorClosed reports an error by toast, and
 * onConsentGathered acts on the consent result.
 */
public final class PaoDiarioAdListener
        implements ConsentGatheredListener, OnAdInspectorClosedListener {
    public final PaoDiarioVision vision;

    public PaoDiarioAdListener(PaoDiarioVision activity){
        this.vision = activity;
    }
    @Override
    public void
    onAdInspectorClosed(AdInspectorError error) {
        final PaoDiarioVision activity =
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
        final PaoDiarioVision PaoDiarioVision =
                vision;
        if (error != null) {
            final PaoDiarioVision activity =
                    PaoDiarioVision;
            // This log tag is the same string BookBibleAdListener uses, so log lines from both
            // screens look alike.
            Log.e("SplashBibleHarpaVision", error.getErrorCode() + ": " + error.getMessage());
        }
        // Regardless of the error, the SDK
        // may have determined that
        // consent has been gathered or not
        // and the app can proceed.
        if (PaoDiarioVision.consentManager.consentInformation.canRequestAds()) {
            PaoDiarioVision.initializeAds();
        }

        // Update the privacy options entry point
        // if privacy options are required.
        if (PaoDiarioVision.consentManager.isPrivacyOptionsRequired()){
            // invalidateOptionsMenu makes Android rebuild the options menu before it is next
            // shown.
            PaoDiarioVision.invalidateOptionsMenu();
        }

    }
}
