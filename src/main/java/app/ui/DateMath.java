package app.ui;

import java.util.Calendar;
import java.util.TimeZone;

/** Date arithmetic in UTC. */
public final class DateMath {
    private DateMath() {}

    /** The given time moved to midnight (UTC) of its day. */
    public static long normalize(long timeInMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
