/*
 * Presents a map's backing array, with keys and values alternating, as a read-only set of entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** An {@code ImmutableEntrySet} contains the entries of an {@link ImmutableMapBase}. */
public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient Object[] array;
    public final transient int elementCount;

    @Override
    public final boolean contains(Object object) {
        // Membership is decided by a lookup in the map rather than by scanning the array; an entry
        // with a null value never matches, and anything that is not a Map.Entry returns false.
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] dst) {
        // Both copyInto and iterator build the EntryListView on first use and cache it in
        // cachedList, so later calls reuse one view.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = this.asList();
            this.cachedList = list;
        }
        return list.copyInto(dst);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = this.asList();
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    /**
     * Returns a new view on every call; the methods above go through the cachedList cache instead.
     */
    public final ImmutableListBase asList() {
        return new EntryListView(this);
    }

    public ImmutableEntrySet(ImmutableMapBase map, Object[] array) {
        this.map = map;
        this.array = array;
        // Keys and values alternate in the array, so it holds half as many entries.
        this.elementCount = array.length / 2;
    }
}
