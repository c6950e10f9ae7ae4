// Stand-in for the card-payment service (not available here): the access code is no longer valid.
package exceptions;

public class ExpiredAccessCodeException extends Exception {
    public ExpiredAccessCodeException(String message) {
        super(message);
    }
}
