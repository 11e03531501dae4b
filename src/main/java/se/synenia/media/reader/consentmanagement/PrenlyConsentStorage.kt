/*
 * Turns consent purposes into a name-to-flag map, the set of granted names, and a comma-separated
 * list of those names.
 */
package se.synenia.media.reader.consentmanagement

import se.synenia.prenly.domain.consentmanagement.PrenlyCmp.Config.PrenlyPurposes

public class PrenlyConsentStorage {
    public companion object {
        @JvmStatic
        public fun mapPurposes(purposes: PrenlyPurposes): Map<String, Boolean> =
            mapOf("statistics" to purposes.statistics, "marketing" to purposes.marketing)

        @JvmStatic
        public fun selectPurposes(purposes: PrenlyPurposes): Set<String> = mapPurposes(purposes).filterValues { it }.keys

        /**
         * With statistics true and marketing false the result is "statistics". With both true it
         * is "statistics,marketing", in map order. With neither granted the result is empty.
         */
        @JvmStatic
        public fun extractPurposes(purposes: PrenlyPurposes): String = selectPurposes(purposes).joinToString(",")
    }
}
