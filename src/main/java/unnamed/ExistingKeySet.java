/*
 * Collects the keys of source's descendants that appear in keysToKeep, in the order the
 * descendants are visited. LinkedHashSet drops repeated keys and keeps the first-seen order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

public final class ExistingKeySet {

    public final LinkedHashSet keys;
    public final NodeRoot root;
    public final KeyedNode source;

    public ExistingKeySet(KeyedNode source, Map keysToKeep) {
        this.source = source;
        this.root = source.root;
        this.keys = new LinkedHashSet();

        Iterable<KeyedNode> descendants = source.collectDescendants(false, true);
        for (KeyedNode descendant : descendants) {
            if (keysToKeep.containsKey(descendant.key)) {
                this.keys.add(descendant.key);
            }
        }
    }
}
