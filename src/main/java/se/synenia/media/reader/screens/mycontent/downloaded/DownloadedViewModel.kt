/*
 * Declares the downloaded-issues screen's Android view model, which Koin builds from the
 * application, the issue manager and settings; it has no body.
 */
package se.synenia.media.reader.screens.mycontent.downloaded

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.android.annotation.KoinViewModel
import se.synenia.media.reader.issuemanager.IssueManager
import unnamed.Settings

@KoinViewModel
public class DownloadedViewModel(
    application: Application,
    issueManager: IssueManager,
    settings: Settings
) : AndroidViewModel(application)
