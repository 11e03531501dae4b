/*
 * Defines lookup and removal of analytic contexts by their context name.
 */
package se.synenia.media.reader.reporting.context

public interface AnalyticContextProvider {
    public fun get(contextName: String): AnalyticContext

    public fun remove(contextName: String)
}
