// Stands in for the typed persistent map that a TypedKeyMap builds (name lost in the app).
package unnamed;

import java.util.Map;

public class KeyedEntrySet extends KeyedMapSource {
    public KeyedEntrySet(Map root, int size) {
        super(root, size);
    }
}
