package se.synenia.media.reader.config;

import unnamed.AppVariantConfig;

/**
 * Holds the configuration of the variant the app is built as.
 */
public final class AppVariantConfigProvider {
    public static final AppVariantConfigProvider INSTANCE = new AppVariantConfigProvider();

    /**
     * Holds this default until setConfig is called.
     */
    private AppVariantConfig config = new AppVariantConfig(false);

    private AppVariantConfigProvider() {
    }

    public AppVariantConfig getConfig() {
        return config;
    }

    public void setConfig(AppVariantConfig config) {
        this.config = config;
    }
}
