/*
 * Runs background work and hands results back. newThreadPool builds a pool with at most one
 * worker, whose threads get a name and an Android process priority. executeWithCallback runs a
 * Callable on any Executor and delivers the result to a ResultCallback through the handler from
 * MainThreadHandler. callWithTimeout submits a Callable and blocks the caller for at most a given
 * number of milliseconds. NamedThreadFactory makes the threads for newThreadPool, and
 * CallbackRunnable carries the callable, callback and handler from the calling thread to the
 * worker.
 */
package app.threading;

import android.os.Handler;

import callback.ResultCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ExecutorUtils {

    static ThreadPoolExecutor newThreadPool(String threadName, int threadPriority,
            int KEEP_ALIVE_TIME_MS) {

        ThreadFactory threadFactory = new NamedThreadFactory(threadName, threadPriority);
        // Core size 0 and maximum 1 with an unbounded deque mean the queue never fills, so the
        // pool never grows past one thread and tasks run one at a time in submission order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, KEEP_ALIVE_TIME_MS,
                TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), threadFactory);
        // KEEP_ALIVE_TIME_MS must be greater than zero, since allowCoreThreadTimeOut(true) throws
        // IllegalArgumentException otherwise; an idle worker exits after that time and a later
        // task starts a new one.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    static <T> void executeWithCallback(Executor executor, Callable<T> callable, ResultCallback<T> callback) {
        // The handler is fetched on the calling thread before the task is queued; the worker later
        // posts the result to it.
        Handler handler = MainThreadHandler.get();
        executor.execute(new CallbackRunnable<T>(handler, callable, callback));
    }

    /**
     * A failure inside the callable comes back as a RuntimeException wrapping the
     * ExecutionException, and a timeout comes back as InterruptedException with message "timeout",
     * so callers catch a timeout and a real interrupt as the same checked exception.
     */
    static <T> T callWithTimeout(ExecutorService pool, Callable<T> callable, int timeout)
            throws InterruptedException {
        Future<T> myFuture = pool.submit(callable);
        T result;
        try {
            result = myFuture.get(timeout, TimeUnit.MILLISECONDS);

        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }

        return result;
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private String threadName;
        private int priority;

        NamedThreadFactory(String threadName, int priority) {
            this.threadName = threadName;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new PriorityThread(r, this.threadName, this.priority);
        }

        private static class PriorityThread extends Thread {

            private final int priority;

            PriorityThread(Runnable r, String name, int priority) {
                super(r, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Set inside run rather than in the constructor because Process.setThreadPriority
                // applies to the calling thread, which here is the new worker itself.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

    private static class CallbackRunnable<T> implements Runnable {
        private Callable<T> callable;
        private ResultCallback<T> callback;
        private Handler handler;

        CallbackRunnable(Handler handler, Callable<T> callable, ResultCallback<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            T result = null;
            try {
                result = callable.call();
            } catch (Exception e) {
                // a failed call delivers null to the callback
            }
            // Copied into a final local so the anonymous Runnable can capture it; onResult then
            // runs on the handler's thread, not on the worker.
            final T value = result;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A callable that returned null and one that threw both reach onResult as
                    // null.
                    callback.onResult(value);
                }
            });

        }
    }
}
