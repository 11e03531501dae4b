/*
 * Immutable holder of the three ids of an article audio start; EventParamsWriter kind 27 writes
 * them as title_uid, publication_uid and article_uid.
 */
package unnamed;

/**
 * Parameters describing the article whose audio starts
 */
public final class ArticleAudioStartParams {
    public final String titleUid;
    public final String publicationUid;
    public final String articleUid;

    public ArticleAudioStartParams(String titleUid, String publicationUid, String articleUid) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
        this.articleUid = articleUid;
    }
}
