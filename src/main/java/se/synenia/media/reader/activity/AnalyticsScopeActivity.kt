package se.synenia.media.reader.activity

import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.androidx.scope.ScopeActivity
import org.koin.core.scope.Scope
import se.synenia.media.reader.reporting.context.createActivityAnalyticsScope

/**
 * An activity whose Koin scope is its analytics scope. It gives its view models the creation extras that
 * activity 1.5 and later give by themselves, so that Koin can create their SavedStateHandle.
 */
public abstract class AnalyticsScopeActivity : ScopeActivity() {
    override val scope: Scope by lazy { createActivityAnalyticsScope() }

    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@AnalyticsScopeActivity)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@AnalyticsScopeActivity)
        }
}
