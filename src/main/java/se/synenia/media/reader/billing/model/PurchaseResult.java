package se.synenia.media.reader.billing.model;

/**
 * The outcome of a purchase flow.
 */
public final class PurchaseResult {
    private final boolean purchased;

    public PurchaseResult(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isPurchased() {
        return purchased;
    }
}
