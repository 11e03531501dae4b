// Stands in for a scroll animation's direction.
package unnamed;

public class ScrollDirectionState {
    public final boolean forward;

    public ScrollDirectionState(boolean forward) {
        this.forward = forward;
    }
}
