package unnamed;

/**
 * Parameters describing the link box shown on a replica page
 */
public final class ReplicaBoxLinkViewParams {
    public final String titleUid;
    public final String publicationUid;
    /**
     * An int stored boxed; case 18 sends the same keys as the click event.
     */
    public final int page;
    public final String url;

    public ReplicaBoxLinkViewParams(String titleUid, String publicationUid, int page, String url) {
        this.titleUid = titleUid;
        this.publicationUid = publicationUid;
        this.page = page;
        this.url = url;
    }
}
