// Stands in for a transition's data: its scale settings, if any.
package unnamed;

public class TransitionData {
    public final ScaleSettings scale;

    public TransitionData(ScaleSettings scale) {
        this.scale = scale;
    }
}
