// Stands in for the Tallyco analytics SDK's value flow (lost name): the latest value, readable from any thread.
package unnamed;

public final class ValueFlow {
    private volatile Object value;

    public ValueFlow(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
