/*
 * A list that writes itself as a JSON array. Every output path goes through writeItems, with
 * either a caller-given JsonStyle or JsonValueWriter.DEFAULT_STYLE, so toString yields the same
 * text as toJsonDefault.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonList extends ArrayList implements List, JsonTextProvider, JsonStreamWriter {

    /**
     * Writes '[', then the elements separated by commas with no spaces, then ']'. A null element
     * becomes the literal null, and other elements go to JsonValueWriter.writeValue, so two nulls
     * give [null,null] and an empty list gives [].
     */
    public static void writeItems(List list, StringBuilder builder, JsonStyle serializer) throws IOException {
        builder.append('[');

        boolean isFirst = true;
        for (Object item : list) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append(',');
            }

            if (item == null) {
                builder.append("null");
                continue;
            }

            JsonValueWriter.writeValue(item, builder, serializer);
        }

        builder.append(']');
    }

    @Override
    public String toJson(JsonStyle serializer) {
        // An IOException is swallowed and whatever was appended so far is returned; only writeJson
        // and writeJsonWith pass the exception on.
        StringBuilder builder = new StringBuilder();
        try {
            writeItems(this, builder, serializer);
        } catch (IOException ignored) {
            return builder.toString();
        }
        return builder.toString();
    }

    @Override
    public String toJsonDefault() {
        StringBuilder builder = new StringBuilder();
        try {
            writeItems(this, builder, JsonValueWriter.DEFAULT_STYLE);
        } catch (IOException ignored) {
            return builder.toString();
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        try {
            writeItems(this, builder, JsonValueWriter.DEFAULT_STYLE);
        } catch (IOException ignored) {
            return builder.toString();
        }
        return builder.toString();
    }

    @Override
    public void writeJson(StringBuilder builder) throws IOException {
        writeItems(this, builder, JsonValueWriter.DEFAULT_STYLE);
    }

    @Override
    public void writeJsonWith(StringBuilder builder, JsonStyle serializer) throws IOException {
        writeItems(this, builder, serializer);
    }
}
