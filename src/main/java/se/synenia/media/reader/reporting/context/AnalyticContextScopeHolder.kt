/*
 * Keeps the shared analytics scope open for the life of a view model and closes it when the view
 * model is cleared. It resolves the context provider manager from that scope, passing any bundle
 * saved earlier. It registers the manager to save its state under a fixed key and closes the
 * manager when the scope closes.
 */
package se.synenia.media.reader.reporting.context

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback
import unnamed.Logger
import androidx.lifecycle.SavedStateHandle

@KoinViewModel
public class AnalyticContextScopeHolder(
    override val scope: Scope,
    savedStateHandle: SavedStateHandle
) : ViewModel() , KoinScopeComponent {
    private val manager: AnalyticContextProviderManager = scope.get {
        parametersOf(savedStateHandle[STATE_CONTEXT_PROVIDER_MANAGER])
    }

    init {
        Logger.debug()
        scope.registerCallback(
            object : ScopeCallback {
                override fun onScopeClose(scope: Scope) {
                    manager.close()
                }
            }
        )
        savedStateHandle.setSavedStateProvider(STATE_CONTEXT_PROVIDER_MANAGER, manager)
    }

    public override fun onCleared() {
        super.onCleared()
        // Closing the scope fires the callback registered in init, which closes the manager.
        scope.close()
        Logger.debug()
    }

    public companion object {
        private const val STATE_CONTEXT_PROVIDER_MANAGER: String = "context_provider_manager"
    }
}
