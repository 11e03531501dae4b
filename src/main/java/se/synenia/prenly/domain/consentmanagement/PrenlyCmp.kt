/*
 * Groups consent configuration types; PrenlyPurposes records statistics and marketing flags.
 */
package se.synenia.prenly.domain.consentmanagement

public interface PrenlyCmp {
    public interface Config {
        public data class PrenlyPurposes(val statistics: Boolean, val marketing: Boolean) : Config
    }
}
