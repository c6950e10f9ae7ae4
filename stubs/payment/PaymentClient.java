// Stand-in for the card-payment service (not available here): how a charge reports back.
package payment;

public class PaymentClient {
    public interface TransactionCallback {
        void onSuccess(Transaction transaction);

        void onTransactionUpdate(Transaction transaction);

        void onError(Throwable error, Transaction transaction);
    }
}
