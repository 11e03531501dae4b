// Stands in for an exit transition.
package unnamed;

public class ExitTransitionSpec {
    public final TransitionData data;

    public ExitTransitionSpec(TransitionData data) {
        this.data = data;
    }
}
