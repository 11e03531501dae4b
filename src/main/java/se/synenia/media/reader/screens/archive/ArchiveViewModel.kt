/*
 * Declares the archive screen's Android view model, constructed with the application, issue and
 * user managers and settings; it has no body and keeps none of them.
 */
package se.synenia.media.reader.screens.archive

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import se.synenia.media.reader.issuemanager.IssueManager
import se.synenia.media.reader.usermanager.UserManager
import unnamed.Settings

public class ArchiveViewModel(
    application: Application,
    issueManager: IssueManager,
    userManager: UserManager,
    settings: Settings
) : AndroidViewModel(application)
