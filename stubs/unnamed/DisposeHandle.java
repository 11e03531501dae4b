// Stands in for a disposable effect's result: undoes the effect's registration when disposed.
package unnamed;

public final class DisposeHandle {
    private final Runnable onDispose;

    public DisposeHandle(EffectOwner owner, Object key, EffectTarget target) {
        onDispose = () -> owner.targets.remove(key, target);
    }

    public DisposeHandle(SlotEntry entry, SlotRegistry registry, Object key) {
        onDispose = () -> {
            registry.used.remove(key);
            registry.pending.put(key, entry);
        };
    }

    public void dispose() {
        onDispose.run();
    }
}
