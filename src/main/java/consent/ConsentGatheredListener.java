package consent;

/** Told when consent gathering ends; error is null when it went well. */
public interface ConsentGatheredListener {
    void onConsentGathered(h3.h error);
}
