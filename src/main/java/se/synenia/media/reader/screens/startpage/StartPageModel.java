package se.synenia.media.reader.screens.startpage;

import java.util.List;

import se.synenia.prenly.domain.model.IssueInfo;

/**
 * What the start page shows: the issues on offer.
 */
public final class StartPageModel {
    private final List<IssueInfo> issues;

    public StartPageModel(List<IssueInfo> issues) {
        this.issues = issues;
    }

    /**
     * The list as given, not a copy; later changes to it show through.
     */
    public List<IssueInfo> getIssues() {
        return issues;
    }
}
