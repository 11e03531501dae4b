/*
 * Immutable wrapper around one int value, set once in the constructor.
 */
package unnamed;

public final class IntConfig {
    public final int value;

    public IntConfig(int value) {
        this.value = value;
    }
}
