package se.synenia.media.reader.service.issuedownloadservice;

import se.synenia.prenly.domain.model.IssueIdentifier;

/**
 * A record: equal when the identifier is equal, so it can serve as a map key.
 */
public record OpeningIssue(IssueIdentifier issueIdentifier) {
}
