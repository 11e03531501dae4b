// Stands in for the coroutine library's cancellable task (lost name) that a completion handler reports to.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask {
    void onCompleted();

    void cancel(CancellationException cause);
}
