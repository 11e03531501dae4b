/*
 * Declares the replica screen's action processor, built from a context, an Orbit container host
 * over ReplicaScreenState, analytics, ads, issue-download and settings dependencies.
 */
package se.synenia.media.reader.replica.screens.state

import android.content.Context
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped
import org.orbitmvi.orbit.ContainerHost
import se.synenia.media.reader.ads.AdsManager
import se.synenia.media.reader.replica.screens.ReplicaViewModel
import se.synenia.media.reader.replica.usecase.DownloadIssueUseCase
import se.synenia.media.reader.reporting.context.AnalyticContextProvider
import unnamed.Settings

/**
 * Koin keeps one instance per ReplicaViewModel scope. Each view model gets its own processor. The
 * constructor parameters are not kept as properties.
 */
@Scoped
@Scope(ReplicaViewModel::class)
public class DefaultReplicaScreenActionProcessor(
    context: Context,
    host: ContainerHost<ReplicaScreenState, Nothing>,
    analyticContextProvider: AnalyticContextProvider,
    adsManager: AdsManager,
    downloadIssueUseCase: DownloadIssueUseCase,
    settings: Settings
) : ReplicaScreenActionProcessor
