package se.synenia.media.reader.base.ssl;

/**
 * The app's SSL set-up for outside services' connections; the analytics SDK is given it at start.
 */
public class PrenlySSLConfigurationProvider {
}
