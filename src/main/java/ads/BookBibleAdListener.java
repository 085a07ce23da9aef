package ads;

import android.util.Log;
import android.widget.Toast;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.ump.FormError;

import consent.ConsentGatheredListener;

/**
 * Serves two callbacks for BookBibleVision: onAdInspectorClosed reports an error by toast, and
 * onConsentGathered acts on the consent result.
 */
public final class BookBibleAdListener
        implements ConsentGatheredListener, OnAdInspectorClosedListener {
    public final BookBibleVision vision;

    public BookBibleAdListener(BookBibleVision activity){
        this.vision = activity;
    }
    @Override
    public void
    onAdInspectorClosed(AdInspectorError error) {
        final BookBibleVision activity =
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
        final BookBibleVision BookBibleVision =
                vision;
        if (error != null) {
            final BookBibleVision activity =
                    BookBibleVision;
            // This log tag is the same string PaoDiarioAdListener uses, so log lines from both
            // screens look alike.
            Log.e("SplashBibleHarpaVision", error.getErrorCode() + ": " + error.getMessage());
        }
        // Regardless of the error, the SDK
        // may have determined that
        // consent has been gathered or not
        // and the app can proceed.
        if (BookBibleVision.consentManager.consentInformation.canRequestAds()) {
            BookBibleVision.initializeAds();
        }

        // Update the privacy options entry point
        // if privacy options are required.
        if (BookBibleVision.consentManager.isPrivacyOptionsRequired()){
            // invalidateOptionsMenu makes Android rebuild the options menu before it is next
            // shown.
            BookBibleVision.invalidateOptionsMenu();
        }

    }
}
