// Stands in for Compose's AndroidComposeView (kept though Compose is served: the app casts getDragAndDropManager()
// to the lost-name DragDropManager, which the real view's manager is not): a view owning that manager.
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
