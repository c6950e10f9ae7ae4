/*
 * Checks LuhnValidator.isValid against an even-length number with spaces and an odd-length number,
 * which pass, and a wrong check digit, an empty input and a blank input, which fail.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LuhnValidatorTest {

    @Test
    public void acceptsValidNumbersOfEvenAndOddLengthWithSpaces() {
        assertTrue(new LuhnValidator("4084 0840 8408 4081").isValid());
        assertTrue(new LuhnValidator("79927398713").isValid());
    }

    @Test
    public void rejectsAWrongCheckDigitAndEmptyNumbers() {
        assertFalse(new LuhnValidator("4084084084084082").isValid());
        assertFalse(new LuhnValidator("").isValid());
        assertFalse(new LuhnValidator("   ").isValid());
    }
}
