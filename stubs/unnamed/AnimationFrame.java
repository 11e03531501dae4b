// Stands in for an animation frame scope: key, converter, spec, times, value and cancel callback.
package unnamed;

public final class AnimationFrame {
    public final Object key;
    public final ValueConverter converter;
    public final AnimSpec spec;
    public long lastFrameTimeNanos;
    public Object value;
    public final long startTimeNanos;
    public final ConfigCallback onCancel;

    public AnimationFrame(Object key, ValueConverter converter, AnimSpec spec, long lastFrameTimeNanos,
                          Object value, long startTimeNanos, ConfigCallback onCancel) {
        this.key = key;
        this.converter = converter;
        this.spec = spec;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.value = value;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
