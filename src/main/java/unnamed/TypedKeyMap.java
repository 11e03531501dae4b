/*
 * Map that filters keys and values by type before delegating to AbstractKeyedMap, and hands out
 * its contents as a cached KeyedEntrySet.
 */
package unnamed;

public final class TypedKeyMap extends AbstractKeyedMap {

    public KeyedEntrySet entrySetCache;

    @Override
    public final KeyedEntrySet build() {
        KeyedEntrySet snapshot = this.entrySetCache;
        // The cached set is reused while the root is unchanged; a missing cache or a changed root
        // starts a new ownership token and builds a fresh set from the current root and entry
        // count.
        if (snapshot == null || this.root != snapshot.root) {
            ownership = new OwnershipToken();
            snapshot = new KeyedEntrySet(this.root, entryCount);
        }
        this.entrySetCache = snapshot;
        return snapshot;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof MapKey)) {
            return false;
        }
        return super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue(value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get(key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        // A MapKey with a default that is not a MapValue fails on this cast, while a key that is
        // not a MapKey returns the default untouched.
        return (MapValue) super.getOrDefault(key, (MapValue) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.remove(key);
    }

    public TypedKeyMap(KeyedMapSource source) {
        super(source);
    }
}
