/*
 * Hands out analytics contexts from a storage, keyed by this provider's id and the context name.
 * It remembers each name it hands out so that close can remove all of them from the storage. The
 * id is restored from a saved bundle when one is given, so a recreated provider reaches the same
 * storage keys.
 */
package se.synenia.media.reader.reporting.context

import android.os.Bundle
import androidx.core.os.bundleOf
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scoped(
    binds = [
        AnalyticContextProvider::class,
        AnalyticContextProviderManager::class
    ]
)
@Scope(name = PRENLY_ANALYTICS_CONTEXT_SCOPE_NAME)
public class DefaultAnalyticContextProvider(
    private val storage: AnalyticContextStorage,
    state: Bundle?
) : AnalyticContextProviderManager {
    /**
     * Without saved state, the id is the class name, an @ sign, and hashCode().
     */
    private val id: String = state?.getString(STATE_ID) ?: "${DefaultAnalyticContextProvider::class.simpleName}@${hashCode()}"
    private val contextNames: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    public override fun get(contextName: String): AnalyticContext {
        return contextName.also(contextNames::add).run {
            storage.get(id, this)
        }
    }

    public override fun remove(contextName: String) {
        contextName.also {
            // Names this provider never handed out are not removed from the storage.
            if (contextNames.remove(it)) {
                storage.remove(id, it)
            }
        }
    }

    public override fun close() {
        contextNames.forEach {
            storage.remove(id, it)
        }
        contextNames.clear()
    }

    public override fun saveState(): Bundle {
        return bundleOf(STATE_ID to id)
    }

    public companion object {
        private const val STATE_ID: String = "id"
    }
}
