// Stands in for the owner's drag-and-drop manager: the targets interested in the current drag.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class DragDropManager {
    public final Set<DropTargetNode> interestedTargets = new LinkedHashSet<>();
}
