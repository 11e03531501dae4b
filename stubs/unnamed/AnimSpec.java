// Stands in for an animation: its value at a play time and its duration.
package unnamed;

public interface AnimSpec {
    Object valueAt(long playTimeNanos);

    long durationNanos();
}
