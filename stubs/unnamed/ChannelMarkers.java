// Stands in for the coroutine channel's marker symbols.
package unnamed;

public final class ChannelMarkers {
    public static final Object EMPTY = new Object();
}
