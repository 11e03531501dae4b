package unnamed;

/**
 * Parameters describing the clicked link box on a replica page
 */
public final class ReplicaBoxLinkClickParams {
    public final String titleUid;
    public final String publicationUid;
    /**
     * Stored boxed; the click event sends the same four keys as the view event.
     */
    public final int page;
    public final String url;

    public ReplicaBoxLinkClickParams(String titleUid, String publicationUid, int page, String url) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
        this.page = page;
        this.url = url;
    }
}
