// Stands in for the immutable map of a collections library (name lost in the app): keys and
// values alternate in one array, viewed through an ImmutableEntrySet.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public class ImmutableMapBase extends AbstractMap {
    private final ImmutableEntrySet entries;

    public ImmutableMapBase(Object... keysAndValues) {
        entries = new ImmutableEntrySet(this, keysAndValues);
    }

    @Override
    public Set entrySet() {
        return entries;
    }
}
