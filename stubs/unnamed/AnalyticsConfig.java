// Stands in for the Tallyco analytics SDK's configuration (lost name): its privacy settings.
package unnamed;

public final class AnalyticsConfig {
    public final PrivacySettings privacySettings;

    public AnalyticsConfig(PrivacySettings privacySettings, ConsentConfig consent) {
        this.privacySettings = privacySettings;
    }
}
