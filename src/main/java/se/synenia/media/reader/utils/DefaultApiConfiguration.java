package se.synenia.media.reader.utils;

import org.koin.core.annotation.Single;

import se.synenia.media.reader.device.DeviceUuidFactory;

import unnamed.ApiConfiguration;
import unnamed.AppVariantConfig;

/**
 * The API configuration of the app's variant; the API address is ApiConfiguration's setting.
 */
@Single
public class DefaultApiConfiguration implements ApiConfiguration {

    /**
     * Built once by Koin; both arguments come from the Koin graph.
     */
    public DefaultApiConfiguration(DeviceUuidFactory deviceUuidFactory, AppVariantConfig appVariantConfig) {
    }
}
