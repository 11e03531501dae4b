/*
 * Immutable title and publication ids plus pages, held as a string rather than an int;
 * SecondaryParamsWriter kind 5 writes the string unchanged under pages.
 */
package unnamed;

/**
 * Parameters describing the replica pages in view
 */
public final class ReplicaPagesViewParams {
    public final String titleUid;
    public final String publicationUid;
    public final String pages;

    public ReplicaPagesViewParams(String titleUid, String publicationUid, String pages) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
        this.pages = pages;
    }
}
