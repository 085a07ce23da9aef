package params;

/** What Play Billing consumes: the purchase token. */
public final class ConsumeParams {
    public final int kind;
    public String purchaseToken;

    public ConsumeParams(int kind) {
        this.kind = kind;
    }
}
