/*
 * A mutable key-value entry tied to a SortedEntryMap owner. Entries are ordered by key alone
 * through compareTo, while equals and hashCode follow the Map.Entry rules on both key and value.
 * It therefore equals any other Map.Entry with an equal key and value. Writes go through setValue,
 * which consults the owner first.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Comparable, Map.Entry {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // The other object is cast, so comparing with a non-MapEntry throws ClassCastException; a
        // null key here throws NullPointerException.
        Object otherKey = ((MapEntry) other).key;
        return this.key.compareTo(otherKey);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        Object thisKey = this.key;
        Object otherKey = other.getKey();
        if (thisKey == null) {
            if (otherKey != null) {
                return false;
            }
        } else if (!thisKey.equals(otherKey)) {
            return false;
        }
        Object thisValue = this.value;
        Object otherValue = other.getValue();
        if (thisValue == null) {
            if (otherValue != null) {
                return false;
            }
        } else if (!thisValue.equals(otherValue)) {
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object keyVal = this.key;
        int keyHash = keyVal == null ? 0 : keyVal.hashCode();
        Object valueVal = this.value;
        int valueHash = valueVal == null ? 0 : valueVal.hashCode();
        // Uses the XOR of the key and value hashes, as Map.Entry requires; a key and value with
        // equal hashes give 0.
        return keyHash ^ valueHash;
    }

    public final Object setValue(Object value) {
        // checkMutable runs before the write, so if it throws, the stored value stays unchanged.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public final String toString() {
        String keyStr = String.valueOf(this.key);
        String valueStr = String.valueOf(this.value);
        return keyStr + '=' + valueStr;
    }
}
