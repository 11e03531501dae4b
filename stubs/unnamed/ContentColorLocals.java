// Stands in for the composition local key of the current content colour.
package unnamed;

public final class ContentColorLocals {
    public static final Object CURRENT = new Object();
}
