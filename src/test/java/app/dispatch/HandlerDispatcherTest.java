/*
 * Robolectric tests of HandlerDispatcher. They check how equality, toString and getImmediate
 * relate, when isDispatchNeeded asks for a post, and that dispatch defers its block until the main
 * looper runs. A started HandlerThread supplies the one case off the main looper.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Test
    public void immediateTwinDiffersFromItsDispatcherAndIsItsOwnTwin() {
        HandlerDispatcher dispatcher = new HandlerDispatcher(main, "Main");
        HandlerDispatcher immediate = dispatcher.getImmediate();
        assertNotEquals(dispatcher, immediate);
        // Equality depends on the handler and the immediate flag but not on the name. The same
        // handler under another name is equal, while a new Handler on the same looper is not.
        assertEquals(dispatcher, new HandlerDispatcher(main, "Other"));
        assertSame(immediate, immediate.getImmediate());
        assertNotEquals(dispatcher, new HandlerDispatcher(new Handler(Looper.getMainLooper()), "Main"));
        assertEquals("Main", dispatcher.toString());
        assertEquals("Main [immediate]", immediate.toString());
        // With a null name, toString falls back to the handler's own toString, and no immediate
        // suffix is added.
        assertEquals(main.toString(), new HandlerDispatcher(main, null).getImmediate().toString());
    }

    @Test
    public void onlyTheImmediateTwinRunsInlineOnItsOwnLooper() {
        HandlerDispatcher dispatcher = new HandlerDispatcher(main, "Main");
        assertTrue(dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        // The test runs on the main looper's thread, so the immediate twin may run inline, while
        // the plain dispatcher always posts.
        assertFalse(dispatcher.getImmediate().isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        HandlerThread other = new HandlerThread("other");
        other.start();
        HandlerDispatcher elsewhere = new HandlerDispatcher(new Handler(other.getLooper()), "other");
        // The caller is not on this handler's looper thread, so even the immediate twin must post.
        assertTrue(elsewhere.getImmediate().isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        other.quit();
    }

    @Test
    public void dispatchPostsTheBlockToTheHandler() {
        AtomicBoolean ran = new AtomicBoolean();
        new HandlerDispatcher(main, "Main").dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.set(true));
        assertFalse(ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }
}
