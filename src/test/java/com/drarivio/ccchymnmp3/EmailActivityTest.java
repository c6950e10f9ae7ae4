/*
 * Exercises EmailActivity opened through MainActivity's contact menu item, against a local HTTP
 * server that is stopped after each test. It checks a successful send, a dropped connection, a
 * non-success answer, and the order in which the three form fields are validated. Replies arrive
 * asynchronously, so tests poll with TestApp.waitFor before asserting.
 */
package com.drarivio.ccchymnmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivio.ccchymnsmp3.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer backend;
    private EmailActivity screen;

    @Before
    public void openFromTheLauncherMenu() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.menu_contact);
        // The screen is built from the Intent that the menu click started, so it opens the way the
        // launcher opens it.
        screen = Robolectric.buildActivity(EmailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @After
    public void stopBackend() {
        // Only tests that start a server set backend; the validation test leaves it null.
        if (backend != null) {
            backend.stop(0);
        }
    }

    private EditText field(int id) {
        return screen.findViewById(id);
    }

    private void fill(String subject, String message, String from) {
        field(R.id.subjectboxResult).setText(subject);
        field(R.id.messageboxResult).setText(message);
        field(R.id.fromBoxResult).setText(from);
        screen.findViewById(R.id.buttonSend).performClick();
    }

    @Test
    public void sendPostsTheMessageToTheMailBackend() throws Exception {
        File outbox = folder.newFile("outbox");
        backend = TestApp.startBackend(outbox);
        fill("Hello", "Please add hymn 7.", "ada@example.com");
        // The reply arrives asynchronously, so the test polls until a toast exists.
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Email sent successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        String mail = new String(Files.readAllBytes(outbox.toPath()), "UTF-8");
        // The file given to startBackend is read back as text. The sender becomes the From line,
        // the subject the Subject line, and the body follows a blank line.
        assertTrue(mail, mail.contains("From: ada@example.com\nSubject: Hello "));
        assertTrue(mail, mail.contains("\n\nPlease add hymn 7.\n"));
    }

    @Test
    public void networkErrorAsksToCheckTheInternet() throws Exception {
        // The connection is dropped unanswered: a connect to the port that the last test just closed can hang.
        backend = HttpServer.create(new java.net.InetSocketAddress("localhost",
                android.net.Uri.parse(screen.getString(R.string.sendUrl)).getPort()), 0);
        // Every request is closed without a response, which the screen reports as an internet
        // problem.
        backend.createContext("/", exchange -> exchange.close());
        backend.start();
        fill("Hello", "Please add hymn 7.", "ada@example.com");
        TestApp.waitFor(() -> screen.findViewById(R.id.snackbar_text) != null
                && ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString().contains("INTERNET"));
        assertEquals("PLEASE CHECK YOUR INTERNET", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void answerThatIsNotSuccessClosesTheProgressAndIsReported() throws Exception {
        backend = TestApp.answerAt(R.string.sendUrl, 200, "error");
        fill("Hello", "Please add hymn 7.", "ada@example.com");
        TestApp.waitFor(() -> screen.findViewById(R.id.snackbar_text) != null);
        // Advancing the looper by a second lets the progress dialog's delayed show and dismiss run
        // out before the fragment is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Email not sent. Please try again.", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("tag"));
        // Unlike a successful send, a failed answer leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void fieldsAreCheckedSubjectThenMessageThenSender() {
        fill("", "hello", "bad");
        assertEquals("Please insert subject", field(R.id.subjectboxResult).getError().toString());
        // Only the first failing field gets an error: while the subject is empty, the message
        // field is not checked.
        assertNull(field(R.id.messageboxResult).getError());
        fill("Hello", "hello", "bad");
        assertNull(field(R.id.subjectboxResult).getError());
        assertEquals("between 6 and 1000 alphanumeric characters", field(R.id.messageboxResult).getError().toString());
        assertNull(field(R.id.fromBoxResult).getError());
        fill("Hello", "hello!", "bad");
        // "hello" has five characters and fails, while "hello!" has six and passes even with its
        // punctuation mark.
        assertNull(field(R.id.messageboxResult).getError());
        assertEquals("valid email required", field(R.id.fromBoxResult).getError().toString());
        // No send was attempted while a field failed, so no toast exists.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
