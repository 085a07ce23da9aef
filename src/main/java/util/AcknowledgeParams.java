package util;

/** What Play Billing acknowledges: the purchase token. */
public final class AcknowledgeParams {
    public String purchaseToken;
}
