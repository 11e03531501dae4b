// Stands in for Compose's AndroidComposeView (Compose is not served here): a view owning the drag-and-drop manager.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

import unnamed.DragDropManager;

public class AndroidComposeView extends View {
    private final DragDropManager dragAndDropManager = new DragDropManager();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public DragDropManager getDragAndDropManager() {
        return dragAndDropManager;
    }
}
