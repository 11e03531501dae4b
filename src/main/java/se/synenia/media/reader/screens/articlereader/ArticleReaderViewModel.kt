package se.synenia.media.reader.screens.articlereader

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import se.synenia.media.reader.reporting.context.AnalyticContextProvider

public class ArticleReaderViewModel(
    application: Application,
    analyticContextProvider: AnalyticContextProvider,
    activity: Activity
) : AndroidViewModel(application)
