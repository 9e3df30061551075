package app.ui;

import android.content.res.Resources;

/**
 * Value being entered in a two-field picker: the value shown and which field's input action is
 * active (10 the first field, 12 the second).
 */
public class PinState {
    public static final String NUMBER_FORMAT = "%02d";
    public int value;
    public int imeAction = 12;

    /** Formats the text as a two-digit number in the resources' locale; null if it is no number. */
    public static String format(Resources resources, CharSequence text) {
        try {
            return String.format(resources.getConfiguration().getLocales().get(0), NUMBER_FORMAT,
                    Integer.parseInt(String.valueOf(text)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
