// Stands in for a persistent (immutable) hash map of a collections library (name lost in the app);
// its root is never changed once the map is made.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class KeyedMapSource extends AbstractMap {
    public final Map root;
    private final int size;

    public KeyedMapSource(Map root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(root).entrySet();
    }

    @Override
    public int size() {
        return size;
    }
}
