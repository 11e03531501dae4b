// Stands in for an HTTP client's request data: its url.
package unnamed;

public class RequestInfo {
    public final String url;

    public RequestInfo(String url) {
        this.url = url;
    }
}
