// Stands in for a drop target node: its owner, bounds and whether it accepts a drag.
package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.function.Predicate;

public class DropTargetNode {
    public final AndroidComposeView owner;
    public final RectF bounds;
    private final Predicate<DragEventHolder> accepts;

    public DropTargetNode(AndroidComposeView owner, RectF bounds, Predicate<DragEventHolder> accepts) {
        this.owner = owner;
        this.bounds = bounds;
        this.accepts = accepts;
    }

    public boolean acceptsDrag(DragEventHolder event) {
        return accepts.test(event);
    }
}
