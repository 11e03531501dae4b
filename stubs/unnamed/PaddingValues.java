// Stands in for padding values in dp: start/end resolve to left by layout direction.
package unnamed;

public class PaddingValues {
    private final float start;
    private final float top;
    private final float end;

    public PaddingValues(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }

    public float calculateLeft(LayoutDir direction) {
        return direction == LayoutDir.Ltr ? start : end;
    }

    public float calculateTop() {
        return top;
    }
}
