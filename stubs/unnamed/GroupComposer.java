// Stands in for a composer: open groups and composition locals.
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class GroupComposer {
    private final Deque<Integer> openGroups = new ArrayDeque<>();
    public final Map<Object, Object> locals = new HashMap<>();

    public void startGroup(int key) {
        openGroups.push(key);
    }

    public void endGroup(boolean changed) {
        openGroups.pop();
    }

    /**
     * A key never provided gives null here, not the local's default as in Compose.
     */
    public Object readLocal(Object key) {
        return locals.get(key);
    }
}
