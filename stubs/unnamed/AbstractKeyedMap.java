// Stands in for a collections library's persistent map builder (name lost in the app): it starts
// from a source map's root and copies the root before its first change under each ownership token.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AbstractKeyedMap extends AbstractMap {
    public Map root;
    public int entryCount;
    public OwnershipToken ownership = new OwnershipToken();
    private OwnershipToken rootOwner;

    public AbstractKeyedMap(KeyedMapSource source) {
        root = source.root;
        entryCount = source.size();
    }

    public abstract KeyedMapSource build();

    private Map ownedRoot() {
        if (rootOwner != ownership) {
            root = new HashMap(root);
            rootOwner = ownership;
        }
        return root;
    }

    @Override
    public Object put(Object key, Object value) {
        Map owned = ownedRoot();
        Object old = owned.put(key, value);
        entryCount = owned.size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        if (!root.containsKey(key)) {
            return null;
        }
        Map owned = ownedRoot();
        Object old = owned.remove(key);
        entryCount = owned.size();
        return old;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(root).entrySet();
    }
}
