/*
 * Tests ExecutorUtils against a pool named "worker". They check that tasks run one at a time in
 * submission order, that executeWithCallback posts its result to the main looper and turns a
 * thrown call into null, and that callWithTimeout returns, wraps a failure or times out. Each test
 * shuts the pool down and awaits termination before idling the main looper, so the callback's post
 * is already queued.
 */
package app.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorUtilsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh pool.
     */
    private final ThreadPoolExecutor pool = ExecutorUtils.newThreadPool("worker", 0, 100);

    @Test
    public void poolRunsOneTaskAtATimeInOrder() throws Exception {
        List<String> runs = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        for (int i = 0; i < 5; i++) {
            final int task = i;
            pool.execute(() -> {
                // most keeps the highest number of tasks running at once. With a single worker it
                // stays 1, and the 20 ms sleep gives any overlap time to show.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                runs.add(task + " on " + Thread.currentThread().getName());
                sleep(20);
                running.decrementAndGet();
            });
        }
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(1, most.get());
        for (int i = 0; i < 5; i++) {
            // Each entry pairs the task index with the thread name, so this checks both the order
            // and that the thread is named exactly "worker".
            assertEquals(i + " on worker", runs.get(i));
        }
    }

    @Test
    public void resultIsHandedBackOnTheMainThread() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        ExecutorUtils.executeWithCallback(pool, () -> "done", value -> {
            result.set(value);
            thread.set(Thread.currentThread());
        });
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        // The pool has finished, yet the callback has not run: it waits as a message on the main
        // looper until that looper is idled.
        assertNull(result.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", result.get());
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
    }

    @Test
    public void failedCallHandsBackNull() throws Exception {
        AtomicReference<String> result = new AtomicReference<>("unset");
        // The explicit type argument is needed because a lambda that only throws gives the
        // compiler no result type to infer.
        ExecutorUtils.<String>executeWithCallback(pool, () -> {
            throw new IllegalStateException("broken");
        }, result::set);
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(result.get());
    }

    @Test
    public void callWithTimeoutReturnsFailsOrTimesOut() throws Exception {
        assertEquals("fast", ExecutorUtils.callWithTimeout(pool, () -> "fast", 1000));
        try {
            ExecutorUtils.callWithTimeout(pool, () -> {
                throw new IllegalStateException("broken");
            }, 1000);
            fail();
        } catch (RuntimeException e) {
            // A thrown call surfaces as a RuntimeException whose cause is the ExecutionException.
            assertTrue(e.getCause() instanceof ExecutionException);
        }
        try {
            ExecutorUtils.callWithTimeout(pool, () -> {
                sleep(500);
                return "slow";
            }, 50);
            fail();
        } catch (InterruptedException e) {
            // A call still running after 50 ms ends in an InterruptedException with the message
            // "timeout". The task sleeps 500 ms so that it exceeds the limit.
            assertEquals("timeout", e.getMessage());
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The checked exception is converted so the helper can be used inside Runnable
            // lambdas.
            throw new IllegalStateException(e);
        }
    }
}
