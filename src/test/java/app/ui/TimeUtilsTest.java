/*
 * Pins TimeUtils arithmetic with worked cases. percent uses whole seconds, so 1999 of 4000 ms is 1
 * of 4 s, giving 25. formatDuration pads only the seconds, and percentToMillis takes 50% of 125
 * whole seconds and lands on 62 s.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {
    private final TimeUtils time = new TimeUtils();

    @Test
    public void percentCountsWholeSecondsOnly() {
        assertEquals(25, time.percent(1999, 4000));
        assertEquals(0, time.percent(0, 999));
    }

    @Test
    public void durationsShowHoursOnlyWhenThereAreAny() {
        assertEquals("1:2:05", time.formatDuration(3725000));
        assertEquals("1:05", time.formatDuration(65000));
        assertEquals("10:59", time.formatDuration(659999));
    }

    @Test
    public void percentToMillisSeeksToWholeSeconds() {
        assertEquals(62000, time.percentToMillis(50, 125500));
    }
}
