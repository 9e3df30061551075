/*
 * Holds a calendar panel's settings (date bounds, an optional selected time, a mode and a
 * selection token) and converts them to and from a PanelCallbacks snapshot. Each setter and
 * toSnapshot passes a fixed action code to handleAction, which reduces it modulo a seed-derived
 * divisor and switches on the remainder, so which field a call touches depends on that remainder.
 * Static initialisation sets the default bounds before any instance copies them into minDate and
 * maxDate.
 */
package app.ui;

import android.os.Bundle;

import java.util.Objects;

public final class CalendarState {
    /**
     * Set once in the static block from DateFactory.create(1900, 0), passed through
     * DateMath.normalize.
     */
    public static final long MIN_MILLIS;
    public static final long MAX_MILLIS;
    public static final String label;

    public long minDate = MIN_MILLIS;
    public long maxDate = MAX_MILLIS;
    public Long selectedTime;
    public Token selection = ForwardToken.from(Long.MIN_VALUE);
    public int mode;

    public CalendarState() {}

    public CalendarState(PanelCallbacks snapshot) {
        minDate = PanelCallbacks.minDateOf(snapshot).timeInMillis;
        maxDate = PanelCallbacks.maxDateOf(snapshot).timeInMillis;
        // selectedTimeOf is read twice when it is non-null; a null result leaves selectedTime
        // null.
        selectedTime = PanelCallbacks.selectedTimeOf(snapshot) == null ? null : PanelCallbacks.selectedTimeOf(snapshot).timeInMillis;
        mode = PanelCallbacks.modeOf(snapshot);
        selection = PanelCallbacks.selectionOf(snapshot);
    }

    public PanelCallbacks toSnapshot() {
        return (PanelCallbacks) handleAction(85825);
    }

    public CalendarState setMinDate(long date) {
        return (CalendarState) handleAction(150197, date);
    }

    public CalendarState setMaxDate(long date) {
        return (CalendarState) handleAction(88210, date);
    }

    public CalendarState setSelectedTime(long time) {
        return (CalendarState) handleAction(4772, time);
    }

    public CalendarState setMode(int mode) {
        return (CalendarState) handleAction(200259, mode);
    }

    /**
     *
     * @param token selection token, must not be null
     * @return this state
     */
    public CalendarState setSelection(Token token) {
        return (CalendarState) handleAction(188342, token);
    }

    public Object dispatch(int method, Object... args) {
        return handleAction(method, args);
    }

    /**
     * Every matched case falls through to the final return with result still this, except case 1,
     * which replaces it with a new snapshot. The default returns null, so a caller's cast yields
     * null instead of throwing.
     */
    private Object handleAction(int method, Object... args) {
        Object result = this;

        switch (method % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 2:
                maxDate = (Long) args[0];
                break;

            case 3:
                mode = (Integer) args[0];
                break;

            case 4:
                // Unboxes the argument and boxes it again for the nullable field, so a null
                // argument throws here.
                selectedTime = ((Long) args[0]).longValue();
                break;

            case 5:
                minDate = (Long) args[0];
                break;

            case 6:
                Token token = (Token) args[0];
                Objects.requireNonNull(token, StringUtils.decodeStringWithKeys("", (short)(RandomSource.nextInt2() ^ 0xffff8f13), (short)(RandomSource.nextInt2() ^ 0xfffff6c6)));
                selection = token;
                break;

            case 1:

                // The selection is copied through a Bundle before it goes into the snapshot
                Bundle b = new Bundle();
                String key = StringDecoder.decode("",
                        (short)(RandomSource.nextInt2() ^ 0x329d));
                b.putParcelable(key, selection);
                Token token1 = (Token) b.getParcelable(key);
                // A null selectedTime is passed on as null, and other values go through
                // DateFactory.fromMillis; the last constructor argument is always null.
                result = new PanelCallbacks(DateFactory.fromMillis(minDate), DateFactory.fromMillis(maxDate), token1,
                        selectedTime == null ? null : DateFactory.fromMillis(selectedTime), mode, null);

                break;

            default:
                return null;
        }
        return result;
    }

    static {
        short base = (short) (EntropySource.seed() ^ 0x4da4);
        short bias = (short) (EntropySource.seed() ^ 0x7a5d);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            // Each code point is shifted down by base plus its index and up by bias before
            // re-encoding, so equal characters at different positions map to different results.
            codePoints[i] = codec.encode(decoded - (base + i) + bias);
            i++;
        }
        label = new String(codePoints, 0, i);
        MIN_MILLIS = DateMath.normalize(DateFactory.create(1900, 0).timeInMillis);
        MAX_MILLIS = DateMath.normalize(DateFactory.create(2100, 11).timeInMillis);
    }
}
