// Stands in for the Android main-thread scheduler whose name was lost: an RxJava 3 scheduler that
// posts to the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MainThreadScheduler {
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return MAIN;
    }
}
