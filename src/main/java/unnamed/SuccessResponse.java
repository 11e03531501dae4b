package unnamed;

/**
 * The result of a successful API call; data is its JSON text.
 */
public final class SuccessResponse {
    /**
     * Kept exactly as received; this class does no parsing.
     */
    public final String data;

    public SuccessResponse(String data) {
        this.data = data;
    }
}
