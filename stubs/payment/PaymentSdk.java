// Stand-in for the card-payment service (not available here). No card is ever charged: every
// charge is declined as unpaid, unless a test's own call has set approval on. The answer comes
// later on the main looper, and its transaction takes its reference from the charge.
package payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import model.Charge;

public class PaymentSdk {
    private static boolean approve;

    /** For tests only: whether the following charges are approved. */
    public static void setApproveForTest(boolean approveCharges) {
        approve = approveCharges;
    }

    public static void chargeCard(Activity activity, Charge charge,
            PaymentClient.TransactionCallback callback) {
        final Transaction transaction = new Transaction(charge.getAccessCode());
        final boolean approved = approve;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved) {
                callback.onSuccess(transaction);
            } else {
                callback.onError(new Exception("Declined: the card was not charged"), transaction);
            }
        });
    }
}
