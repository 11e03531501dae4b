// Stands in for a task library's result factory (name lost in the app).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Results {
    public static PendingResult completed(Object value) {
        PendingResult result = new PendingResult(() -> value);
        result.run();
        return result;
    }

    public static PendingResult runOn(Executor executor, Callable work) {
        PendingResult result = new PendingResult(work);
        executor.execute(result);
        return result;
    }
}
