// Stands in for a protocol buffer library's lite message (name lost in the app): field values by
// field number; a built message is frozen.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteMessage extends AbstractMessage {
    public final Map<Integer, Object> fields = new HashMap<>();
    boolean frozen;

    protected abstract LiteMessage newInstance();

    public Object dynamicMethod(MessageMethod method) {
        return new LiteMessageBuilder(newInstance());
    }
}
