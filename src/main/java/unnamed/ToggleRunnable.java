/*
 * Runs one of five static calls on a toggle view, and the index given at construction chooses
 * which. This lets each call be posted as a Runnable.
 */
package unnamed;

import io.didomi.sdk.S4;
import io.didomi.sdk.W5;
import io.didomi.sdk.h9;
import io.didomi.sdk.n9;
import io.didomi.sdk.w4;
import io.didomi.sdk.view.mobile.DidomiToggle;

public final class ToggleRunnable implements Runnable {
    public final int whichToggle;
    public final DidomiToggle toggle;

    public ToggleRunnable(DidomiToggle toggle, int i) {
        this.whichToggle = i;
        this.toggle = toggle;
    }

    @Override
    public final void run() {
        switch (this.whichToggle) {
            case 0:
                S4.c(this.toggle);
                return;
            case 1:
                W5.d(this.toggle);
                return;
            case 2:
                h9.c(this.toggle);
                return;
            case 3:
                n9.d(this.toggle);
                return;
            // Index 4 and any index outside 0 to 3 take this last call.
            default:
                w4.d(this.toggle);
                return;
        }
    }
}
