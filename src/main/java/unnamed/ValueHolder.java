/*
 * Holds a single Payload, set once in the constructor.
 */
package unnamed;

public final class ValueHolder {
    public ValueHolder(Payload payload) {
        value = payload;
    }

    public final Payload value;
}
