// Stands in for the auto-dispose converter whose name was lost: holds the scope that subscriptions
// end with.
package unnamed;

public final class DisposeScope {
    public final Object source;

    DisposeScope(ScopeSource source) {
        this.source = source;
    }
}
