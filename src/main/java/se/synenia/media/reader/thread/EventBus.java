package se.synenia.media.reader.thread;

/**
 * DownloadIssueUseCaseImpl takes this as a constructor argument.
 */
public class EventBus {
}
