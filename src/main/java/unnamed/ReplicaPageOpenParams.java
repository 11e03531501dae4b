/*
 * Immutable title and publication ids plus an int page; EventParamsWriter kind 22 writes them as
 * title_uid, publication_uid and page.
 */
package unnamed;

/**
 * Parameters describing the opened replica page
 */
public final class ReplicaPageOpenParams {
    public final String titleUid;
    public final String publicationUid;
    public final int page;

    public ReplicaPageOpenParams(String titleUid, String publicationUid, int page) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
        this.page = page;
    }
}
