// Stands in for a protocol buffer library's invalid-message exception (name lost in the app).
package unnamed;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    public static InvalidMessageException create() {
        return new InvalidMessageException("A message claimed a negative size.");
    }
}
