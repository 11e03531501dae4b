/*
 * Immutable title and publication ids; SecondaryParamsWriter kind 3 writes them as title_uid and
 * publication_uid.
 */
package unnamed;

/**
 * Parameters describing the opened publication
 */
public final class PublicationOpenParams {
    public final String titleUid;
    public final String publicationUid;

    public PublicationOpenParams(String titleUid, String publicationUid) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
    }
}
