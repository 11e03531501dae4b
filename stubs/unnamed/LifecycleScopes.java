package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the lifecycle scope factory whose name was lost.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static ScopeSource from(LifecycleOwner owner) {
        return new ScopeSource(owner);
    }
}
