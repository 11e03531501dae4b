// Stands in for a protocol buffer library's lite message builder (name lost in the app): set
// fields of a merged message replace single values and append to repeated (List) ones.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newInstance();
    }

    public void ensureMutable() {
        if (instance.frozen) {
            LiteMessage copy = defaultInstance.newInstance();
            mergeInto(copy, instance);
            instance = copy;
        }
    }

    public static void mergeInto(LiteMessage target, LiteMessage source) {
        for (Map.Entry<Integer, Object> field : source.fields.entrySet()) {
            Object old = target.fields.get(field.getKey());
            Object value = field.getValue();
            if (old instanceof List && value instanceof List) {
                List merged = new ArrayList((List) old);
                merged.addAll((List) value);
                value = merged;
            }
            // Nested messages are replaced here; protobuf merges them field by field.
            target.fields.put(field.getKey(), value);
        }
    }

    public LiteMessage build() {
        instance.frozen = true;
        return instance;
    }
}
