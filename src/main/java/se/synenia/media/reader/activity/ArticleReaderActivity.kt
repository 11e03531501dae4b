package se.synenia.media.reader.activity

import android.os.Bundle
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.scope.Scope
import se.synenia.media.reader.reporting.context.createActivityAnalyticsScope
import se.synenia.media.reader.screens.articlereader.ArticleReaderViewModel
import se.synenia.media.reader.utils.savedStateCreationExtras

public class ArticleReaderActivity : ScopeActivity() {
    override val scope: Scope by lazy { createActivityAnalyticsScope() }

    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: CreationExtras get() = savedStateCreationExtras()

    // After onCreate, when the analytics scope has its saved state.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getViewModel<ArticleReaderViewModel>()
    }
}
