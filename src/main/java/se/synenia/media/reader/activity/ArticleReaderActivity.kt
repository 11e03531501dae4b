package se.synenia.media.reader.activity

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import se.synenia.media.reader.screens.articlereader.ArticleReaderViewModel

public class ArticleReaderActivity : AnalyticsScopeActivity() {
    // After onCreate, when the analytics scope has its saved state.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Called only to create the view model at this point. The returned instance is not kept.
        getViewModel<ArticleReaderViewModel>()
    }
}
