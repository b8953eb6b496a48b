/*
 * A single shared instance is built lazily on the first getInstance call. Callers take the
 * executor that matches the kind of work and usually hand the result back through mainThread.
 */
package kz.pelnera.android.umag;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: one thread for disk work, a small pool for other background work,
 * and the main thread.
 */
public class AppExecutors {

    /**
     * The field is volatile so that double-checked locking publishes a fully built instance to
     * threads that read it outside the lock.
     */
    private static volatile AppExecutors instance;

    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Executor processingIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post always queues the command on the main looper, even when called from the main
            // thread, so it runs after the current message rather than inline.
            handler.post(command);
        }
    };

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) instance = new AppExecutors();
            }
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor processingIO() {
        return processingIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
