/*
 * Drives ProgressDialogFragment and QuietProgressDialogFragment on a MainActivity by advancing
 * Robolectric's main-looper clock. The dialog appears only 450 ms after show. Once shown, it stays
 * at least 300 ms after finishLoading, unless the load has already run long by the wall clock. A
 * dialog counts as shown while the fragment tagged "tag" is attached.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarivio.ccchymnmp3.MainActivity;
import com.drarivio.ccchymnsmp3.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogFragmentTest {
    private ActivityController<MainActivity> screen;
    private FragmentManager fragments;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume before any dialog is shown.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        fragments = screen.get().getSupportFragmentManager();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean shown() {
        return fragments.findFragmentByTag("tag") != null;
    }

    @Test
    public void loadUnder450msNeverShowsTheDialog() {
        ProgressDialogFragment progress = ProgressDialogFragment.newInstance("Please wait...");
        progress.show(fragments, "tag");
        idle(400);
        // finishLoading comes at 400 ms, before the 450 ms delay ends, so the dialog never
        // attaches, even after a further second.
        progress.finishLoading();
        idle(1000);
        assertFalse(shown());
    }

    @Test
    public void shownAfter450msAndKeptUpAtLeast300ms() {
        ProgressDialogFragment progress = ProgressDialogFragment.newInstance("Please wait...");
        progress.show(fragments, "tag");
        idle(449);
        assertFalse(shown());
        idle(1);
        assertTrue(shown());
        // The message given to newInstance becomes the text of the loadingText view.
        assertEquals("Please wait...", ((TextView) progress.requireDialog().findViewById(R.id.loadingText)).getText().toString());
        idle(50);
        progress.finishLoading();
        // The dialog appeared at 450 ms and loading finished at 500 ms. It stays until 300 ms
        // after finishLoading, at 800 ms, not until a fixed time after it appeared.
        idle(299);
        assertTrue(shown());
        idle(1);
        assertFalse(shown());
    }

    @Test
    public void longLoadIsDismissedAtOnce() throws InterruptedException {
        ProgressDialogFragment progress = ProgressDialogFragment.newInstance("Please wait...");
        progress.show(fragments, "tag");
        idle(450);
        assertTrue(shown());
        // The dialog times the load with the wall clock, which the looper's clock does not move.
        Thread.sleep(800);
        progress.finishLoading();
        idle(0);
        // After 800 ms of real time on screen, finishLoading dismisses the dialog on the next
        // looper pass, with no hold-back.
        assertFalse(shown());
    }

    @Test
    public void quietDialogFollowsTheSameTimingAndCannotBeCancelled() {
        QuietProgressDialogFragment progress = QuietProgressDialogFragment.newInstance("Processing");
        progress.show(fragments, "tag");
        idle(449);
        assertNull(fragments.findFragmentByTag("tag"));
        idle(1);
        assertNotNull(fragments.findFragmentByTag("tag"));
        assertFalse(progress.isCancelable());
        progress.finishLoading();
        idle(299);
        assertTrue(shown());
        idle(1);
        assertFalse(shown());
    }

    @Test
    public void showAndDismissDueAfterTheScreenIsLeftOrClosedDoNotCrash() {
        QuietProgressDialogFragment progress = QuietProgressDialogFragment.newInstance("Processing");
        progress.show(fragments, "tag");
        // The screen is paused, saved and stopped before the delayed show fires, so both the show
        // and the later dismiss run after state is saved.
        screen.pause().saveInstanceState(new Bundle()).stop();
        idle(450);
        assertTrue(shown());
        progress.finishLoading();
        idle(450);
        assertFalse(shown());
        ProgressDialogFragment closing = ProgressDialogFragment.newInstance("Please wait...");
        closing.show(fragments, "tag");
        screen.destroy();
        // There is no assertion here: the test only shows that a show falling due after destroy
        // does not throw.
        idle(450);
    }
}
