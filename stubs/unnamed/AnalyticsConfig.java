// Stands in for the Tallyco analytics SDK's configuration (lost name): privacy settings and the consent given.
package unnamed;

public final class AnalyticsConfig {
    public final PrivacySettings privacySettings;
    public final ConsentConfig consent;

    public AnalyticsConfig(PrivacySettings privacySettings, ConsentConfig consent) {
        this.privacySettings = privacySettings;
        this.consent = consent;
    }
}
