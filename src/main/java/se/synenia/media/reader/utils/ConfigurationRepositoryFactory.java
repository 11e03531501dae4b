/*
 * Creates one Settings eagerly along with the singleton INSTANCE and returns that same object from
 * every getRepo call.
 */
package se.synenia.media.reader.utils;

import unnamed.Settings;

/**
 * Hands out the app's one configuration repository.
 */
public final class ConfigurationRepositoryFactory {
    public static final ConfigurationRepositoryFactory INSTANCE = new ConfigurationRepositoryFactory();

    private final Settings repo = new Settings();

    private ConfigurationRepositoryFactory() {
    }

    public Settings getRepo() {
        return repo;
    }
}
