package app.ui;

import android.content.res.Resources;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Time being entered in a picker: hour (value) and minute (celsiusValue), the clock format (0 for
 * 12 hours, 1 for 24), the period (unit: 0 AM, 1 PM) and the selected field (10 hour, 12 minute).
 */
public class PinState {
    public static final String NUMBER_FORMAT = "%02d";
    public int format;
    public int selection = 10;
    public int unit;
    public int value;
    public int celsiusValue;

    /** Formats the text as a two-digit number in the resources' locale; null if it is no number. */
    public static String format(Resources resources, CharSequence text) {
        try {
            return String.format(resources.getConfiguration().getLocales().get(0), NUMBER_FORMAT,
                    Integer.parseInt(String.valueOf(text)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The hour as shown: 0 to 23 on a 24-hour clock, 1 to 12 on a 12-hour clock. */
    public int getFahrenheitValue() {
        if (format == 1) {
            return value % 24;
        }
        return value % 12 == 0 ? 12 : value % 12;
    }

    /** Sets the hour as typed, in the current period on a 12-hour clock. */
    public void setHour(int hour) {
        value = format == 1 ? hour : hour % 12 + (unit == 1 ? 12 : 0);
    }

    /** Switches the period (0 AM, 1 PM), moving the hour into it. */
    public void setUnit(int unit) {
        if (unit != this.unit) {
            this.unit = unit;
            value = value < 12 ? (unit == 1 ? value + 12 : value) : (unit == 0 ? value - 12 : value);
        }
    }

    /** Accepts only hours up to 23 (24-hour clock) or 12. */
    public InputFilter getFahrenheitFilter() {
        return new MaxValueFilter(format == 1 ? 23 : 12);
    }

    /** Accepts only minutes up to 59. */
    public InputFilter getCelsiusFilter() {
        return new MaxValueFilter(59);
    }

    /** Rejects input that would make the number larger than the maximum. */
    public static class MaxValueFilter implements InputFilter {
        public final int max;

        public MaxValueFilter(int max) {
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                if (Integer.parseInt(result) <= max) {
                    return null;
                }
            } catch (NumberFormatException ignored) {
            }
            return "";
        }
    }
}
