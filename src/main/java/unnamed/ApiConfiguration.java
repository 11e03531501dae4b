package unnamed;

/**
 * Where the app's API is reached.
 */
public interface ApiConfiguration {
    String API_URL_PROPERTY = "reader.api.url";

    /**
     * The API address, taken from the system property reader.api.url when it is set.
     */
    default String getApiUrl() {
        // Read on every call, so a changed property applies to the next request.
        return System.getProperty(API_URL_PROPERTY, "http://127.0.0.1:8089/");
    }
}
