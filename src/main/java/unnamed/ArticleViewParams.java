/*
 * Immutable holder of a viewed article's three ids; EventParamsWriter kind 20 writes them as
 * title_uid, publication_uid and article_uid.
 */
package unnamed;

/**
 * Parameters describing the viewed article
 */
public final class ArticleViewParams {
    public final String titleUid;
    public final String publicationUid;
    public final String articleUid;

    public ArticleViewParams(String titleUid, String publicationUid, String articleUid) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
        this.articleUid = articleUid;
    }
}
