// Stands in for the lifecycle scope factory whose name was lost.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static ScopeSource from(LifecycleOwner owner) {
        return new ScopeSource(owner);
    }
}
