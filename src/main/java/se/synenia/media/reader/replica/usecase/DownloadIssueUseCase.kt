/*
 * Declares the issue-download use case contract given to the replica processor; no members.
 */
package se.synenia.media.reader.replica.usecase

public interface DownloadIssueUseCase
