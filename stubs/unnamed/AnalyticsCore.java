// Stands in for the Tallyco analytics SDK's core (lost name): holds the SDK's configuration state;
// a consent update replaces it, opting out while consent is not given.
package unnamed;

import android.content.Context;

import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider;

public final class AnalyticsCore {
    public final StateHolder configState = new StateHolder(new AnalyticsConfig(new PrivacySettings(false), null));

    public AnalyticsCore(Context context, PrenlySSLConfigurationProvider sslConfigurationProvider) {
    }

    public void updateConsent(ConsentConfig consent) {
        configState.flow.setValue(new AnalyticsConfig(new PrivacySettings(!consent.granted), consent));
    }
}
