/*
 * Defines storage of analytic contexts keyed by a provider id and a context name together.
 */
package se.synenia.media.reader.reporting.context

public interface AnalyticContextStorage {
    public fun get(providerId: String, contextName: String): AnalyticContext

    public fun remove(providerId: String, contextName: String)
}
