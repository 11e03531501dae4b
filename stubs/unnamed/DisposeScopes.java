// Stands in for the auto-dispose factory whose name was lost.
package unnamed;

public final class DisposeScopes {
    private DisposeScopes() {
    }

    public static DisposeScope of(ScopeSource source) {
        return new DisposeScope(source);
    }
}
