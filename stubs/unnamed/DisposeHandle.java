// Stands in for a disposable effect's result; nothing here disposes it.
package unnamed;

public final class DisposeHandle {
    public DisposeHandle(EffectOwner owner, Object key, EffectTarget target) {
    }

    public DisposeHandle(SlotEntry entry, SlotRegistry registry, Object key) {
    }
}
