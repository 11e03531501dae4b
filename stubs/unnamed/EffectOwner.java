// Stands in for a disposable effect's owner: its registered targets by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EffectOwner {
    public final Map<Object, EffectTarget> targets = new LinkedHashMap<>();
}
