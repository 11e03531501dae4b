package se.synenia.media.reader.service.issuedownloadservice;

import se.synenia.prenly.domain.model.Issue;
import se.synenia.prenly.domain.model.IssueIdentifier;

/**
 * Downloads issues and tells its listeners when one is ready to read.
 */
public class IssueDownloadService {

    /**
     * A single-method interface, so a listener can be a lambda.
     */
    public interface IssueReadyListener {
        void onIssueReady(IssueIdentifier issueIdentifier, Issue issue, int x, int y, int z);
    }
}
