package app.ui;

import java.util.Calendar;
import java.util.TimeZone;

/** A month (UTC): its year, its month (0-11) and the time of its first day at midnight. */
public final class DateFactory {
    public final int year;
    public final int month;
    public final long timeInMillis;

    private DateFactory(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.timeInMillis = calendar.getTimeInMillis();
    }

    private static Calendar utc() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }

    public static DateFactory create(int year, int month) {
        Calendar calendar = utc();
        calendar.set(year, month, 1);
        return new DateFactory(calendar);
    }

    public static DateFactory fromMillis(long timeInMillis) {
        Calendar calendar = utc();
        calendar.setTimeInMillis(timeInMillis);
        return new DateFactory(calendar);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateFactory && ((DateFactory) o).timeInMillis == timeInMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timeInMillis);
    }
}
