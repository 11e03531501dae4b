/*
 * Keeps every provider's analytic contexts in one concurrent map, creating a context on first get
 * and dropping it on remove.
 */
package se.synenia.media.reader.reporting.context

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.annotation.Single

@Single(binds = [AnalyticContextStorage::class])
public class SharedAnalyticContextStorage : AnalyticContextStorage {
    /**
     * Keyed by provider id and context name; one store for the whole app.
     */
    private val contexts: MutableMap<Pair<String, String>, AnalyticContext> = ConcurrentHashMap()

    public override fun get(providerId: String, contextName: String): AnalyticContext {
        // computeIfAbsent creates at most one DefaultAnalyticContext per (provider id, name) pair,
        // even under concurrent calls. For example, get("a", "x") twice returns the same context
        // until remove("a", "x"), while get("b", "x") gets a separate one.
        return contexts.computeIfAbsent(providerId to contextName) { DefaultAnalyticContext(contextName) }
    }

    public override fun remove(providerId: String, contextName: String) {
        contexts.remove(providerId to contextName)
    }
}
