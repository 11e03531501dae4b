// Stands in for the Tallyco analytics SDK's state holder (lost name): owns the flow of the current state.
package unnamed;

public final class StateHolder {
    public final ValueFlow flow;

    public StateHolder(Object initial) {
        flow = new ValueFlow(initial);
    }
}
