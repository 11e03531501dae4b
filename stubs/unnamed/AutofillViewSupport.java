// Stands in for the autofill set-up of a view: marks it important for autofill.
package unnamed;

import android.view.View;

public final class AutofillViewSupport {
    public static void prepareView(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
