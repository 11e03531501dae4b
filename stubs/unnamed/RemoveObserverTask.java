// Stands in for the dispatched task that removes a LiveData observer.
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class RemoveObserverTask implements Runnable {
    private final LiveData data;
    private final Observer observer;

    public RemoveObserverTask(LiveData data, Observer observer, int kind) {
        this.data = data;
        this.observer = observer;
    }

    @Override
    public void run() {
        data.removeObserver(observer);
    }
}
