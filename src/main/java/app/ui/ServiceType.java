package app.ui;

/**
 * The SmartTap service types that a terminal asks a card for; a client names them by position
 * (0 to 13), and the code sent to the card is that position. SMART_TAP is the default, the first.
 */
public enum ServiceType {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH, ELEVENTH, TWELFTH,
    THIRTEENTH, FOURTEENTH;

    public static final ServiceType SMART_TAP = FIRST;

    public byte getCode() {
        return (byte) ordinal();
    }
}
