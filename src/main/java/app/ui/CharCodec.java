package app.ui;

/**
 * Maps a code point to the value that the string loops work on and back. This codec maps each
 * code point to itself; subclasses give their own mappings.
 */
public class CharCodec {

    private static final CharCodec IDENTITY = new CharCodec();

    public static CharCodec of(int codePoint) {
        return IDENTITY;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return of(codePoint);
    }

    public static CharCodec forChar(int codePoint) {
        return of(codePoint);
    }

    public static CharCodec forCode(int codePoint) {
        return of(codePoint);
    }

    public static CharCodec forUnit(int codePoint) {
        return of(codePoint);
    }

    public static CharCodec codecFor(int codePoint) {
        return of(codePoint);
    }

    public int toKey(int codePoint) {
        return decode(codePoint);
    }

    public int toValue(int codePoint) {
        return decode(codePoint);
    }

    public int toIndex(int codePoint) {
        return decode(codePoint);
    }

    public int toCode(int codePoint) {
        return decode(codePoint);
    }

    public int toOffset(int codePoint) {
        return decode(codePoint);
    }

    public int rawValue(int codePoint) {
        return decode(codePoint);
    }

    public int fromKey(int value) {
        return encode(value);
    }

    public int fromValue(int value) {
        return encode(value);
    }

    public int fromIndex(int value) {
        return encode(value);
    }

    public int fromCode(int value) {
        return encode(value);
    }

    public int fromOffset(int value) {
        return encode(value);
    }

    public int toCodePoint(int value) {
        return encode(value);
    }

    public int encodeValue(int value) {
        return encode(value);
    }

    public int decode(int codePoint) {
        return codePoint;
    }

    public int encode(int value) {
        return value;
    }

    public int getPeriod() {
        return 0;
    }

    public boolean isValid(int value) {
        return true;
    }

    public int complement(int codePoint) {
        return codePoint;
    }

    public int modulate(int value) {
        return value;
    }

    public boolean isValidCode(int value) {
        return true;
    }

    public int removeOffset(int value) {
        return value;
    }

    public int getRadix() {
        return 0;
    }

    public int encodeUnit(int value) {
        return value;
    }

    public int unmask(int unit) {
        return unit;
    }

    public boolean isInRange(int unit) {
        return true;
    }

    public int getKeyMask() {
        return 0;
    }
}
