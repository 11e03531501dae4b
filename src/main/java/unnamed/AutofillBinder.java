/*
 * Wires autofill to a Compose host view: it keeps the view and its autofill node tree, looks up
 * the platform AutofillManager, and prepares the view before the binder is used.
 */
package unnamed;

import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillBinder implements AutofillDelegate {
    public final AutofillNodeTree autofillTree;
    public final AutofillManager autofillManager;
    public final AndroidComposeView view;

    public AutofillBinder(AndroidComposeView composeView, AutofillNodeTree tree) {
        view = composeView;
        autofillTree = tree;
        Object systemService = composeView.getContext().getSystemService(AutofillManager.class);
        // Construction fails here when the platform supplies no autofill service, so a binder
        // always holds a manager.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        autofillManager = (AutofillManager) systemService;
        AutofillViewSupport.prepareView(composeView);
    }
}
