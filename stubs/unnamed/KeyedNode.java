// Stands in for a keyed tree node: its root, key and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyedNode {
    public final NodeRoot root;
    public final Object key;
    public final List<KeyedNode> children = new ArrayList<>();

    public KeyedNode(NodeRoot root, Object key) {
        this.root = root;
        this.key = key;
    }

    // Pre-order; children only unless recursive.
    public List<KeyedNode> collectDescendants(boolean includeSelf, boolean recursive) {
        List<KeyedNode> out = new ArrayList<>();
        if (includeSelf) {
            out.add(this);
        }
        for (KeyedNode child : children) {
            out.addAll(recursive ? child.collectDescendants(true, true) : List.of(child));
        }
        return out;
    }
}
