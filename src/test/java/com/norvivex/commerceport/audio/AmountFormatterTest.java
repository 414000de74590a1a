/*
 * Pins AmountFormatter.format output character by character, writing the clip characters as
 * escapes. Each valid amount begins with "B" and ends with the same closing character. Input that
 * does not parse, or null, gives the single zero-digit character with neither of those.
 */
package com.norvivex.commerceport.audio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The amount spelled as the announcement's clips: "B", the digits with their units, the point, the yuan sign. */
public class AmountFormatterTest {

    @Test
    public void wholeAmountsGetTheirUnitsAndOneZeroPerRunOfZeros() {
        // Examples of the rules: "12." reads as the whole number 12, "-5" loses its sign, and
        // "1001" has a single zero between its digits.
        assertEquals("B\u4e00\u5341\u5143", AmountFormatter.format("10"));
        assertEquals("B\u4e00\u5343\u96f6\u4e00\u5143", AmountFormatter.format("1001"));
        assertEquals("B\u4e00\u5341\u4e07\u5143", AmountFormatter.format("100000"));
        assertEquals("B\u4e00\u5341\u4e8c\u5143", AmountFormatter.format("12."));
        assertEquals("B\u4e94\u5143", AmountFormatter.format("-5"));
    }

    @Test
    public void fractionsAreReadDigitByDigitAfterThePoint() {
        assertEquals("B\u4e00\u5341\u4e8c\u70b9\u4e94\u5143", AmountFormatter.format("12.5"));
        assertEquals("B\u4e09\u70b9\u96f6\u4e94\u5143", AmountFormatter.format("3.05"));
        assertEquals("B\u4e00\u5341\u4e8c\u70b9\u4e94\u96f6\u5143", AmountFormatter.format("12.50"));
        // "12.50" keeps its trailing zero, and "1.2.3" keeps only the text up to the second point.
        assertEquals("B\u4e00\u70b9\u4e8c\u5143", AmountFormatter.format("1.2.3"));
    }

    @Test
    public void zeroIsTheZeroDigit() {
        assertEquals("B\u96f6\u5143", AmountFormatter.format("0"));
        assertEquals("B\u96f6\u70b9\u4e94\u5143", AmountFormatter.format("0.5"));
    }

    @Test
    public void badInputGivesTheZeroDigitAlone() {
        assertEquals("\u96f6", AmountFormatter.format("abc"));
        assertEquals("\u96f6", AmountFormatter.format("1.x"));
        assertEquals("\u96f6", AmountFormatter.format(null));
    }
}
