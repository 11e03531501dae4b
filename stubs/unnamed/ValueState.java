// Stands in for an observable state's value.
package unnamed;

public interface ValueState {
    Object getValue();
}
