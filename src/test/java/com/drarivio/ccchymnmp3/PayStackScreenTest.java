/*
 * Exercises PayStackScreen from both entry points, the player's ads button and the help screen's
 * donate button, against local HTTP servers. PaymentSdk declines unless a test switches approval
 * on, and tearDown switches it off again. The tests cover declined and approved charges and their
 * effect on the remove_ads preference, failed and malformed server answers, the order of form
 * checks, and the card-number and expiry formatting.
 */
package com.drarivio.ccchymnmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivio.ccchymnsmp3.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payment.PaymentSdk;

@RunWith(RobolectricTestRunner.class)
public class PayStackScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer backend;
    private PayStackScreen screen;

    @After
    public void tearDown() {
        // The approval switch is static and shared, so resetting it keeps one test's approval from
        // reaching the next.
        PaymentSdk.setApproveForTest(false);
        if (backend != null) {
            backend.stop(0);
        }
    }

    /** Opens the payment screen from the player's ads button. */
    private void openFromPlayer() {
        PlayActivity player = TestApp.openPlayer(0);
        player.findViewById(R.id.ads_button).performClick();
        // The screen is built from the Intent the ads button started, so it gets the same extras
        // as in the app.
        screen = Robolectric.buildActivity(PayStackScreen.class, shadowOf(player).getNextStartedActivity()).setup().get();
    }

    private EditText field(int id) {
        return screen.findViewById(id);
    }

    private void fill(String amount, String name, String email, String card, String month, String year, String cvv) {
        field(R.id.edtAmount).setText(amount);
        field(R.id.edtName).setText(name);
        field(R.id.edtEmail).setText(email);
        field(R.id.debitNumber).setText(card);
        field(R.id.debitExpiry).setText(month);
        // Month and year are entered in two steps, so the expiry formatting runs after the month
        // and inserts its slash before the year arrives, giving 12/30.
        field(R.id.debitExpiry).append(year);
        field(R.id.debitCvv).setText(cvv);
    }

    private void fillValid() {
        // Uses a card number that passes the Luhn check, expiry 12/30, and an amount of 500, the
        // only amount the ads service accepts.
        fill("500", "Ada Obi", "ada@example.com", "4084084084084081", "12", "30", "408");
    }

    private String payAndWaitForDialog() throws Exception {
        // The backend must be running before the click, because the request starts at once.
        backend = TestApp.startBackend(folder.newFile("outbox"));
        screen.findViewById(R.id.button_pay).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessageRate)).getText().toString();
    }

    @Test
    public void unpaidChargeShowsTheErrorDialogAndNoProgressStaysUp() throws Exception {
        openFromPlayer();
        assertEquals(View.GONE, screen.findViewById(R.id.cvMoney).getVisibility());
        assertEquals(screen.getString(R.string.adService), ((TextView) screen.findViewById(R.id.serviceDesc)).getText().toString());
        fillValid();
        String message = payAndWaitForDialog();
        // Without approval, PaymentSdk declines, and the dialog reports the decline reason after a
        // "Sorry" prefix.
        assertTrue(message, message.startsWith("Sorry ") && message.endsWith("concluded with error: Declined: the card was not charged"));
        Dialog error = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second later no newer dialog has appeared and the progress fragment is gone, so no
        // delayed progress dialog came up over the error.
        assertEquals(error, ShadowDialog.getLatestDialog());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("tag"));
        // The lookup default is also "on", so this holds whether the decline wrote "on" or wrote
        // nothing.
        assertEquals("on", screen.getSharedPreferences("remove_ads", 0).getString("ads_value", "on"));
    }

    @Test
    public void approvedChargeThanksAndTurnsAdsOff() throws Exception {
        PaymentSdk.setApproveForTest(true);
        openFromPlayer();
        fillValid();
        assertEquals(screen.getString(R.string.thankPayment), payAndWaitForDialog());
        // Approval writes "off" before the dialog is acknowledged.
        assertEquals("off", screen.getSharedPreferences("remove_ads", 0).getString("ads_value", "on"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The positive button's click leads to finish only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelClosesTheScreen() {
        openFromPlayer();
        screen.findViewById(R.id.textView_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedRequestIsToastedWithStatusAndBody() throws Exception {
        openFromPlayer();
        fillValid();
        backend = TestApp.answerAt(R.string.payStackAPI, 503, "{\"message\":\"down\"}");
        screen.findViewById(R.id.button_pay).performClick();
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed HTTP status is toasted as the status code, a space, then the raw body.
        assertEquals("503 {\"message\":\"down\"}", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerWithoutAccessCodeClosesTheProgressAndShowsTheError() throws Exception {
        openFromPlayer();
        fillValid();
        // A 200 answer whose body is just "error" carries no access code, so it leads to the error
        // dialog rather than a toast.
        backend = TestApp.answerAt(R.string.payStackAPI, 200, "error");
        screen.findViewById(R.id.button_pay).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessageRate);
        assertTrue(message.getText().toString().startsWith("Sorry "));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("tag"));
    }

    @Test
    public void formRulesAreCheckedInOrder() {
        openFromPlayer();
        fill("400", "Ada Obi", "ada@example.com", "4084084084084081", "12", "30", "408");
        screen.findViewById(R.id.button_pay).performClick();
        assertEquals("Please enter 500 in amount", field(R.id.edtAmount).getError().toString());

        // Every field is wrong here, yet only the name gets an error. Checks stop at the first
        // failure, and the amount error from the previous click is cleared.
        fill("500", "Ada", "bad", "4084084084084082", "13", "30", "40");
        screen.findViewById(R.id.button_pay).performClick();
        assertEquals("Please enter a valid name", field(R.id.edtName).getError().toString());
        assertNull(field(R.id.edtAmount).getError());

        field(R.id.edtName).setText("Ada Obi");
        screen.findViewById(R.id.button_pay).performClick();
        assertEquals("Please enter a valid email address", field(R.id.edtEmail).getError().toString());

        field(R.id.edtEmail).setText("ada@example.com");
        screen.findViewById(R.id.button_pay).performClick();
        // Card number, month and year failures appear as toasts, while amount, name, email,
        // expiry-date and cvv failures appear as field errors.
        assertEquals("Card is invalid, please check and try again.", ShadowToast.getTextOfLatestToast());

        field(R.id.debitNumber).setText("4084084084084081");
        screen.findViewById(R.id.button_pay).performClick();
        assertEquals("Please enter a valid month", ShadowToast.getTextOfLatestToast());

        field(R.id.debitExpiry).setText("12");
        field(R.id.debitExpiry).append("18");
        screen.findViewById(R.id.button_pay).performClick();
        // Month 12 is accepted and year 18 is refused on its own, before any check of the full
        // date.
        assertEquals("Please enter a valid year", ShadowToast.getTextOfLatestToast());

        field(R.id.debitExpiry).setText("1");
        screen.findViewById(R.id.button_pay).performClick();
        // A one-digit expiry is reported as an error on the expiry field, not as a toast.
        assertEquals("Please enter a valid expiry date", field(R.id.debitExpiry).getError().toString());

        field(R.id.debitExpiry).setText("12");
        field(R.id.debitExpiry).append("30");
        screen.findViewById(R.id.button_pay).performClick();
        // The two-digit cvv "40" from the second fill is the last remaining failure.
        assertEquals("Please enter a valid cvv", field(R.id.debitCvv).getError().toString());
    }

    @Test
    public void cardNumberIsSpacedAndItsBrandShown() {
        openFromPlayer();
        EditText number = field(R.id.debitNumber);
        for (char digit : "4084084084084081".toCharArray()) {
            // Digits are appended one at a time, as typing does, so the formatter adds a space
            // after every four digits.
            number.append(String.valueOf(digit));
        }
        assertEquals("4084 0840 8408 4081", number.getText().toString());
        String[][] brands = {{"4084 0840", "ic_card_visa"}, {"5060 9912", "ic_verve"},
                {"5399 8312", "ic_card_mastercard"}, {"3700 0000", "ic_card_default"}, {"4084", "ic_card_default"}};
        for (String[] brand : brands) {
            number.setText(brand[0]);
            int icon = shadowOf(((android.widget.ImageView) screen.findViewById(R.id.debitImage)).getDrawable()).getCreatedFromResId();
            // The drawable's resource id is turned back into its entry name so icons can be
            // compared by name.
            assertEquals(brand[0], brand[1], screen.getResources().getResourceEntryName(icon));
        }
    }

    @Test
    public void expiryGetsItsSlashAfterTheMonth() {
        openFromPlayer();
        field(R.id.debitExpiry).setText("0");
        field(R.id.debitExpiry).append("7");
        assertEquals("07/", field(R.id.debitExpiry).getText().toString());
    }

    @Test
    public void donationTakesAnyAmountOfTwoDigitsWithTheMoneyCard() throws Exception {
        HelperClass help = Robolectric.setupActivity(HelperClass.class);
        help.findViewById(R.id.butDonate).performClick();
        Intent donate = shadowOf(help).getNextStartedActivity();
        // The donate button names the service in the mService extra.
        assertEquals("Donation Payment", donate.getStringExtra("mService"));
        screen = Robolectric.buildActivity(PayStackScreen.class, donate).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cvMoney).getVisibility());
        fill("5", "Ada Obi", "ada@example.com", "4084084084084081", "12", "30", "408");
        screen.findViewById(R.id.button_pay).performClick();
        // Donations accept amounts other than 500, but "5" has one digit and is refused, while
        // "50" is accepted.
        assertEquals("Please enter a valid amount", field(R.id.edtAmount).getError().toString());
        field(R.id.edtAmount).setText("50");
        // Approval was left off in this test, so the donation is declined.
        assertTrue(payAndWaitForDialog().contains("Declined"));
    }
}
