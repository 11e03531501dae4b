/*
 * Declares the replica overview's Android view model, which Koin builds from the application and
 * the issue manager.
 */
package se.synenia.media.reader.screens.replicaoverview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.android.annotation.KoinViewModel
import se.synenia.media.reader.issuemanager.IssueManager

@KoinViewModel
public class ReplicaOverviewViewModel(application: Application, issueManager: IssueManager) : AndroidViewModel(application)
