package unnamed;

/**
 * Parameters describing the opened title
 */
public final class TitleOpenParams {
    /**
     * Immutable once built; titleUid is stored exactly as passed in.
     */
    public final String titleUid;

    public TitleOpenParams(String titleUid) {
        this.titleUid = titleUid;
    }
}
