// Stands in for an HTTP client's socket timeout error carrying the request.
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class TimeoutErrors {
    public static SocketTimeoutException wrap(RequestInfo request, IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("Socket timeout has expired [url=" + request.url + "]");
        e.initCause(cause);
        return e;
    }
}
