// Stands in for the coroutine library's flow marker symbols (lost name).
package unnamed;

public final class FlowMarkers {
    public static final Object NONE = new Object();
}
