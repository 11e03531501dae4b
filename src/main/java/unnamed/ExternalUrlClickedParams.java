package unnamed;

/**
 * Parameters describing the clicked external link
 */
public final class ExternalUrlClickedParams {
    /**
     * Holds only the link; no title or publication is attached.
     */
    public final String url;

    public ExternalUrlClickedParams(String url) {
        this.url = url;
    }
}
