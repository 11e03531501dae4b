// Stands in for a task library's pending result (name lost in the app).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PendingResult extends FutureTask {
    public PendingResult(Callable work) {
        super(work);
    }
}
