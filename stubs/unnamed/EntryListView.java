// Stands in for a collections library's list view of an immutable map's entries (name lost in the
// app), reading the alternating key/value array of an ImmutableEntrySet.
package unnamed;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    private final ImmutableEntrySet set;

    public EntryListView(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        return new AbstractMap.SimpleImmutableEntry(set.array[2 * index], set.array[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.size();
    }
}
