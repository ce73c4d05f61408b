/*
 * Turns a duration in milliseconds into Czech text of days, hours, minutes and seconds. Each unit
 * is taken in turn from largest to smallest, and only the remainder is passed on to the next. For
 * example, 90061000 gives "1 den 1 hodina 1 minuta 1 vterina " with a trailing space, while
 * anything under 1000, including zero or negative values, gives an empty string.
 */
package Util;

public class TimeFormat {
    /**
     * Unit sizes in milliseconds; DAY is 86400000, which still fits in an int.
     */
    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;

    public static String getTime(long time) {
        StringBuilder s = new StringBuilder("");

        if (time >= DAY) {
            // The long-by-int division already truncates, so the round only converts the whole
            // quotient to an int.
            int days = Math.round(time / DAY);
            // The unit word takes one form for 1, another for 2 to 4, and a third for 5 or more.
            if (days >= 5) {
                s.append(days).append(" dnu ");
            } else if (days >= 2) {
                s.append(days).append(" dny ");
            } else if (days >= 1) {
                s.append(days).append(" den ");
            }
            // Keeping only the remainder means a higher unit is never counted again in a lower
            // one.
            time %= DAY;
        }
        if (time >= HOUR) {
            int hours = Math.round(time / HOUR);
            if (hours >= 5) {
                s.append(hours).append(" hodin ");
            } else if (hours >= 2) {
                s.append(hours).append(" hodiny ");
            } else if (hours >= 1) {
                s.append(hours).append(" hodina ");
            }
            time %= HOUR;
        }
        if (time >= MINUTE) {
            int minutes = Math.round(time / MINUTE);
            if (minutes >= 5) {
                s.append(minutes).append(" minut ");
            } else if (minutes >= 2) {
                s.append(minutes).append(" minuty ");
            } else if (minutes >= 1) {
                s.append(minutes).append(" minuta ");
            }
            time %= MINUTE;
        }
        if (time >= SECOND) {
            int seconds = Math.round(time / SECOND);
            if (seconds >= 5) {
                s.append(seconds).append(" vterin ");
            } else if (seconds >= 2) {
                s.append(seconds).append(" vteriny ");
            } else if (seconds >= 1) {
                s.append(seconds).append(" vterina ");
            }
            // Leftover milliseconds below one second are dropped from the text.
            time %= SECOND;
        }
        return s.toString();
    }
}
