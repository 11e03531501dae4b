// Stands in for the toolkit's wrapper of a platform drag event.
package unnamed;

import android.view.DragEvent;

public class DragEventHolder {
    public final DragEvent event;

    public DragEventHolder(DragEvent event) {
        this.event = event;
    }
}
