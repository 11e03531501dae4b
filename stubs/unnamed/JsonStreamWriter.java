// Stands in for a JSON library's "can write its JSON text" interface (name lost in the app).
package unnamed;

import java.io.IOException;

public interface JsonStreamWriter {
    void writeJson(StringBuilder out) throws IOException;

    void writeJsonWith(StringBuilder out, JsonStyle style) throws IOException;
}
