// Stands in for the Tallyco analytics SDK's queued sender (lost name): queues events up to its capacity.
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class QueuedEventSender implements EventSender {
    public final BlockingQueue<AnalyticsEvent> queue;

    public QueuedEventSender(int capacity) {
        queue = new ArrayBlockingQueue<>(capacity);
    }

    @Override
    public Object send(AnalyticsEvent event) {
        return queue.offer(event) ? event : new FailedResult();
    }
}
