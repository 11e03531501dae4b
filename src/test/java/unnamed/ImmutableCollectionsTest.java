/*
 * Checks three map helpers. The first is the entry set of ImmutableMapBase, built from alternating
 * keys and values. The second is TypedKeyMap, which answers keys and values of a foreign type as
 * absent and builds snapshots. The third is MapEntry, which follows the Map.Entry equality
 * contract and refuses setValue once its owning SortedEntryMap is made immutable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ImmutableCollectionsTest {

    @Test
    public void entrySetContainsIteratesAndCopiesEveryEntry() {
        // Arguments alternate key and value, giving a=1, b=2 and c=null.
        ImmutableEntrySet entries = (ImmutableEntrySet) new ImmutableMapBase("a", 1, "b", 2, "c", null).entrySet();
        assertEquals(3, entries.size());
        assertTrue(entries.contains(new SimpleEntry("b", 2)));
        assertFalse(entries.contains(new SimpleEntry("b", 3)));
        // contains does not match the entry whose value is null, though iteration and copyInto
        // still yield it.
        assertFalse(entries.contains(new SimpleEntry("c", null)));
        List keys = new ArrayList();
        for (Object entry : entries) {
            keys.add(((Map.Entry) entry).getKey());
        }
        assertEquals(List.of("a", "b", "c"), keys);
        Object[] copy = new Object[3];
        // copyInto returns the number of entries written.
        assertEquals(3, entries.copyInto(copy));
        assertEquals(new SimpleEntry("c", null), copy[2]);
    }

    @Test
    public void typedKeyMapAnswersForeignKeysAsAbsentAndBuildsSnapshots() {
        MapKey key = new MapKey() { };
        MapValue value = new MapValue() { };
        TypedKeyMap map = new TypedKeyMap(new KeyedMapSource(new HashMap(), 0));
        map.put(key, value);
        assertTrue(map.containsKey(key));
        assertTrue(map.containsValue(value));
        assertSame(value, map.getOrDefault(key, null));
        // A String key or value is not of the map's types, so it is reported absent instead of
        // failing.
        assertFalse(map.containsKey("key"));
        assertFalse(map.containsValue("value"));
        assertNull(map.get("key"));
        assertEquals("default", map.getOrDefault("key", "default"));

        KeyedEntrySet built = map.build();
        assertSame(value, built.get(key));
        // Without changes, build returns the same snapshot.
        assertSame(built, map.build());
        map.remove(key);
        // The removal does not affect the earlier snapshot, and a new build is empty.
        assertSame(value, built.get(key));
        assertTrue(map.build().isEmpty());
    }

    @Test
    public void mapEntryFollowsEntryContractAndRefusesChangesWhenFrozen() {
        SortedEntryMap owner = new SortedEntryMap();
        MapEntry entry = new MapEntry(owner, "a", 1);
        assertEquals(new SimpleEntry("a", 1), entry);
        // The hash matches SimpleEntry, which Map.Entry defines as the key hash XOR the value
        // hash.
        assertEquals(new SimpleEntry("a", 1).hashCode(), entry.hashCode());
        assertNotEquals(new SimpleEntry("a", 2), entry);
        // Entries are ordered by key, so "a" comes before "b".
        assertTrue(entry.compareTo(new MapEntry(owner, "b", 0)) < 0);
        // setValue returns the old value.
        assertEquals(1, entry.setValue(2));
        owner.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(3));
        // The refused write leaves the value at 2.
        assertEquals(2, entry.getValue());
    }
}
