/*
 * Converts playback times in milliseconds to a percent, to an m:ss or h:m:ss label, and from a
 * percent back to milliseconds, all at whole-second precision.
 */
package app.ui;

public class TimeUtils {
    // Position as a percentage of the duration, both truncated to whole seconds.
    public int percent(long positionMillis, long durationMillis) {

        int currentPosition = (int) (positionMillis / 1000);
        int totalDuration = (int) (durationMillis / 1000);

        // With a zero duration, 0/0 gives NaN, read as 0, and a positive position gives Infinity,
        // read as Integer.MAX_VALUE.
        Double percentage =
                (((double) currentPosition) / totalDuration) * 100;

        return percentage.intValue();
    }

    public String formatDuration(long durationMillis) {

        // Example: 3,725,000 ms is 1 hour with 125,000 left, so 2 minutes and 5 seconds, giving
        // "1:2:05"; minutes are not padded.
        int hours = (int) (durationMillis / (3600 * 1000));

        long remaining = durationMillis % (3600 * 1000);
        int minutes = (int) (remaining / (60 * 1000));

        remaining = remaining % (60 * 1000);
        int seconds = (int) (remaining / 1000);

        String formatted = "";

        if (hours > 0)
            formatted += hours + ":";

        formatted += minutes + ":";

        if (seconds < 10)
            formatted += "0";

        formatted += seconds;

        return formatted;
    }

    public int percentToMillis(int percent, int durationMillis) {
        int duration = durationMillis / 1000;
        // Example: 50 percent of 185,500 ms uses 185 s, gives 92 s, and returns 92000.
        int newPosition = (int) (percent / 100.0 * duration);
        return newPosition * 1000;
    }

}
