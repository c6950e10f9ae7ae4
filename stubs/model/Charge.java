// Stand-in for the card-payment service (not available here): a card with the access code that
// the payment backend gave for it.
package model;

public class Charge {
    private Card card;
    private String accessCode;

    public void setCard(Card card) {
        this.card = card;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }
}
