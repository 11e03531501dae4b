// Stands in for a JSON library's value writer (name lost in the app): writes strings, numbers,
// booleans, maps, lists and nulls as JSON text.
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class JsonValueWriter {
    public static final JsonStyle DEFAULT_STYLE = new JsonStyle();

    public static void writeValue(Object value, StringBuilder out, JsonStyle style) throws IOException {
        if (value == null || value instanceof Double && !Double.isFinite((Double) value)
                || value instanceof Float && !Float.isFinite((Float) value)) {
            out.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof List) {
            JsonList.writeItems((List) value, out, style);
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeString(String.valueOf(entry.getKey()), out);
                out.append(':');
                writeValue(entry.getValue(), out, style);
            }
            out.append('}');
        } else {
            writeString(value.toString(), out);
        }
    }

    private static void writeString(String text, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
