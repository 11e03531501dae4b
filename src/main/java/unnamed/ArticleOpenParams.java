/*
 * Immutable holder of an opened article's three ids; EventParamsWriter kind 19 writes them as
 * title_uid, publication_uid and article_uid.
 */
package unnamed;

/**
 * Parameters describing the opened article
 */
public final class ArticleOpenParams {
    public final String titleUid;
    public final String publicationUid;
    public final String articleUid;

    public ArticleOpenParams(String titleUid, String publicationUid, String articleUid) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
        this.articleUid = articleUid;
    }
}
