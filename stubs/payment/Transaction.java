// Stand-in for the card-payment service (not available here): a transaction known by its
// reference.
package payment;

public class Transaction {
    private final String reference;

    Transaction(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
