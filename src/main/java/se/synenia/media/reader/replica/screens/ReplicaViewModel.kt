/*
 * Orbit container host for the replica screen. Its container starts from a default
 * ReplicaScreenState on a coroutine scope the view model owns. A Koin scope tied to this instance
 * holds the provider, and onCleared releases both.
 */
package se.synenia.media.reader.replica.screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.Scope
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import se.synenia.media.reader.replica.screens.state.ReplicaScreenState
import se.synenia.media.reader.reporting.context.AnalyticContextProvider
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope as KoinScope

/**
 * Its Koin scope holds the screen's orbit host and action processor, with the analytic context provider
 * it was given; the scope closes with the view model.
 */
@KoinViewModel
@Scope(ReplicaActivity::class)
public class ReplicaViewModel(
    savedStateHandle: SavedStateHandle,
    analyticContextProvider: AnalyticContextProvider,
    @InjectedParam params: Params
) : ViewModel(), KoinScopeComponent, ContainerHost<ReplicaScreenState, Nothing> {
    /**
     * Uses its own scope rather than viewModelScope; Main.immediate runs intents at once when
     * already on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    override val container = coroutineScope.container<ReplicaScreenState, Nothing>(ReplicaScreenState())
    /**
     * declare makes the given provider resolvable inside this scope, next to bindings such as
     * AppKoinModule's replicaOrbitHost.
     */
    override val scope: KoinScope = createScope(this).apply { declare(analyticContextProvider) }

    /**
     * Neither is tied to viewModelScope, so without this the scope's instances and the container's
     * coroutines would outlive the view model.
     */
    override fun onCleared() {
        scope.close()
        coroutineScope.cancel()
    }

    public class Params
}
