package consent;

import com.google.android.ump.FormError;

/** Told when consent gathering ends; error is null when it went well. */
public interface ConsentGatheredListener {
    void onConsentGathered(FormError error);
}
