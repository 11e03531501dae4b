/*
 * Creates a Koin scope shared by all instances of one activity or fragment class, and links the
 * component's own scope to it so that lookups the component scope cannot satisfy fall through to
 * the shared one. The shared scope is found by an id built from the class name and is created only
 * when none is open. When it is created, a one-shot lifecycle observer hands it to an
 * AnalyticContextScopeHolder view model once the owner reaches the created state, and that holder
 * later closes it.
 */
@file:JvmName("AnalyticContextScope")

package se.synenia.media.reader.reporting.context

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.createActivityScope
import org.koin.androidx.scope.createFragmentScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

public const val PRENLY_ANALYTICS_CONTEXT_SCOPE_NAME = "PRENLY_ANALYTICS_CONTEXT"

// The activity scope is linked to the shared analytics context scope.
public fun <T> T.createActivityAnalyticsScope(): Scope where T : ComponentActivity, T : AndroidScopeComponent {
    // Only the call that creates the shared scope triggers the view model lookup, and the lambda
    // receives that scope wrapped as parameters.
    return createAnalyticsContextScope { params ->
        getViewModel<AnalyticContextScopeHolder>(parameters = { params })
    }.run {
        // An existing component scope is reused as is, so the link is made only when this call
        // creates the component scope.
        getScopeOrNull() ?: createActivityScope().apply { linkTo(this@run) }
    }
}

// The fragment scope is linked to the shared analytics context scope.
public fun <T> T.createFragmentAnalyticsScope(
    useParentActivity: Boolean = false
): Scope where T : Fragment, T : AndroidScopeComponent {
    return createAnalyticsContextScope { params ->
        getViewModel<AnalyticContextScopeHolder>(parameters = { params })
    }.run {
        // This matches the activity case, and useParentActivity is passed straight to the fragment
        // scope factory.
        getScopeOrNull() ?: createFragmentScope(useParentActivity).apply { linkTo(this@run) }
    }
}

private fun <T> T.createAnalyticsContextScope(onRegisterScope: (ParametersHolder) -> Unit): Scope where T : LifecycleOwner, T : ComponentCallbacks {
    val id = getAnalyticsContextScopeId()

    return getKoin().run {
        // The also applies only to a newly created scope, so a reused scope is not registered a
        // second time.
        getScopeOrNull(id) ?: createScope(id, createAnalyticsContextScopeQualifier())
            .also { analyticsScope ->
                registerAnalyticsContextScope { notifyScopeRegistered(onRegisterScope, analyticsScope) }
            }
    }
}

// Hands the new analytics scope to the registration callback as its parameters.
public fun <R> notifyScopeRegistered(onRegisterScope: (ParametersHolder) -> R, scope: Scope): R =
    onRegisterScope(parametersOf(scope))

public fun createAnalyticsContextScopeQualifier(): Qualifier = named(PRENLY_ANALYTICS_CONTEXT_SCOPE_NAME)

/**
 * For example, a class named MainActivity yields analytics_context_holder@MainActivity for every
 * one of its instances.
 */
private fun ComponentCallbacks.getAnalyticsContextScopeId(): String = "analytics_context_holder@${this::class.simpleName}"

// Runs registerScope once, when the owner reaches the created state.
private fun LifecycleOwner.registerAnalyticsContextScope(registerScope: () -> Unit) {
    val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            registerScope.invoke()
        }
    }
    // If the owner is already past created, the lifecycle replays onCreate when the observer is
    // added, so the callback still runs.
    lifecycle.addObserver(observer)
}
