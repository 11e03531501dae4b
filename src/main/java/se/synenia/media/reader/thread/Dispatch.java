package se.synenia.media.reader.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or on a background thread.
 */
public final class Dispatch {
    public static final Dispatch async = new Dispatch();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One background thread, so bg tasks run one at a time, in order.
     */
    private final Executor background = Executors.newSingleThreadExecutor();

    private Dispatch() {
    }

    public void main(Runnable task) {
        // Posts even from the main thread, so the task always runs later.
        mainHandler.post(task);
    }

    public void bg(Runnable task) {
        background.execute(task);
    }
}
