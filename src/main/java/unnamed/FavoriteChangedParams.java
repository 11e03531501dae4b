package unnamed;

/**
 * Parameters describing the title added to or removed from the favourites
 */
public final class FavoriteChangedParams {
    /**
     * Both favourite events write this under title_uid.
     */
    public final String titleUid;

    public FavoriteChangedParams(String titleUid) {
        this.titleUid = titleUid;
    }
}
