// Stands in for the Tallyco analytics SDK's privacy settings (lost name).
package unnamed;

public final class PrivacySettings {
    public final boolean optedOut;

    public PrivacySettings(boolean optedOut) {
        this.optedOut = optedOut;
    }
}
