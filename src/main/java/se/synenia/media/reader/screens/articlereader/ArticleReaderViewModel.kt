/*
 * Declares the article reader's Android view model. Koin builds it inside the
 * ArticleReaderActivity scope from the application, an analytic context provider and the activity.
 * The class has no body.
 */
package se.synenia.media.reader.screens.articlereader

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.Scope
import se.synenia.media.reader.activity.ArticleReaderActivity
import se.synenia.media.reader.reporting.context.AnalyticContextProvider

@KoinViewModel
@Scope(ArticleReaderActivity::class)
public class ArticleReaderViewModel(
    application: Application,
    analyticContextProvider: AnalyticContextProvider,
    activity: Activity
) : AndroidViewModel(application)
