package se.synenia.media.reader.activity

import org.koin.androidx.scope.ScopeActivity
import org.koin.core.scope.Scope
import se.synenia.media.reader.reporting.context.createActivityAnalyticsScope

/**
 * An activity whose Koin scope is its analytics scope.
 */
public abstract class AnalyticsScopeActivity : ScopeActivity() {
    /**
     * Lazy, so the analytics scope is made on first use, not when the activity is constructed.
     */
    override val scope: Scope by lazy { createActivityAnalyticsScope() }
}
