package app.ui;

// Luhn checksum validation of a digit string; spaces are ignored.
public final class LuhnValidator {
    private String number;
    private int checkDigit;

    /**
     * Only spaces are stripped. Any other non-digit makes isValid throw NumberFormatException.
     */
    public LuhnValidator(String input) {
        this.number = input.replace(" ", "");
    }

    /* == Helpers == */
    private int computeChecksum() {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            // Shift the index so that every second digit, starting with the
            // rightmost one, is doubled
            sum += (number.length() % 2 != 0) ?
                    weightedDigit(i + 1, Integer.parseInt(String.valueOf(number.charAt(i)))) :
                    weightedDigit(i, Integer.parseInt(String.valueOf(number.charAt(i))));
        }
        return sum;
    }

    private void extractCheckDigit() {
        checkDigit = Integer.parseInt(number.substring(number.length() - 1));
        number = number.substring(0, number.length() - 1);
    }

    /* === Calculation - Start === */
    private int weightedDigit(int index, int value) {
        return (index % 2 != 0) ? sumDigits(value * 2) : value;
    }

    private int sumDigits(int digit) {
        // Equals adding the two digits of a doubled value: 16 gives 7.
        return (digit > 9) ? digit - 9 : digit;
    }
    /* === Calculation - End === */

    public boolean isValid() {
        if (number.trim().isEmpty()) {
            return false;
        }
        // Shortens number in place, so call isValid once per instance.
        extractCheckDigit();
        int sum = checkDigit + computeChecksum();
        return sum % 10 == 0;
    }
}
