// Stands in for an animation frame scope: spec, times and value.
package unnamed;

public final class AnimationFrame {
    public final AnimSpec spec;
    public long lastFrameTimeNanos;
    public Object value;
    public final long startTimeNanos;

    public AnimationFrame(Object key, ValueConverter converter, AnimSpec spec, long lastFrameTimeNanos,
                          Object value, long startTimeNanos, ConfigCallback onCancel) {
        this.spec = spec;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.value = value;
        this.startTimeNanos = startTimeNanos;
    }
}
