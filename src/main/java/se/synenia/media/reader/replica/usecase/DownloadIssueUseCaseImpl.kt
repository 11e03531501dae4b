/*
 * Provides one app-wide issue-download use case, built from an EventBus it does not store.
 */
package se.synenia.media.reader.replica.usecase

import org.koin.core.annotation.Single
import se.synenia.media.reader.thread.EventBus

@Single
public class DownloadIssueUseCaseImpl(eventBus: EventBus) : DownloadIssueUseCase
