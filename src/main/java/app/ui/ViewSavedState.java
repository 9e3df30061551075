/*
 * Saved view state holding one int. writeToParcel writes the superclass state and then the int as
 * a boxed Integer, and the Parcel constructor reads them back in that same order. toString
 * combines the identity hash in hex with a description chosen by value. The values 1 and 2 and
 * every other value each produce their text through a different code-point rewrite or decoder
 * call.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ViewSavedState extends View.BaseSavedState {
    /**
     * Android reads this static field by its name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ViewSavedStateCreator();
    public int value;

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    @Override
    public String toString() {
        return (String) dispatchCase(188184);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        dispatchCase(221682, out, flags);
    }

    public ViewSavedState(Parcel in) {
        super(in);
        // Must follow super(in) to mirror the write order; readValue returns Object, so the result
        // is cast and unboxed.
        this.value = (Integer) in.readValue(getClass().getClassLoader());
    }

    /**
     * The callback is ignored; reading is the same as in the one-argument constructor.
     */
    public ViewSavedState(Parcel in, TintAnimationCallback callback) {
        this(in);
    }

    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    private Object dispatchCase(int code, Object... args) {
        String result = null;
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 5:
                {
                    int state = this.value;
                    // Value 1 takes the last branch, 2 takes the decoder call, and any other value
                    // takes the table-keyed loop.
                    if (state != 1) {
                        if (state != 2) {
                            short key = (short) (SeedGenerator.getSeed() ^ 0x1915);
                            short step = (short) (SeedGenerator.getSeed() ^ 0x2c82);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int charValue = codec.toValue(codePoint);
                                // Cycles through KeyTable.KEYS by position, wrapping with the
                                // modulo.
                                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                                // (key & key) + (key | key) is key + key; for key 5 that is 10.
                                int doubledKey = (key & key) + (key | key);
                                int stepOffset = length * step;
                                // + binds tighter than ^, so this is tableKey ^ (doubledKey +
                                // stepOffset).
                                int mixed = tableKey ^ (doubledKey & stepOffset) + (doubledKey | stepOffset);
                                // Adds charValue into mixed without +: for 6 and 3 this gives sum
                                // 5 carry 4, then sum 1 carry 8, then sum 9 carry 0, so the result
                                // is 9.
                                while (charValue != 0) {
                                    int sum = mixed ^ charValue;
                                    charValue = (mixed & charValue) << 1;
                                    mixed = sum;
                                }
                                codePoints[length] = codec.toCodePoint(mixed);
                                length++;
                            }
                            result = new String(codePoints, 0, length);
                            break;
                        }
                        result = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffdb94),
                                (short) (RandomSource.nextInt2() ^ 0xffffde14));
                        break;
                    }
                    short key = (short) (ShiftSeed.getSeed() ^ 0xffffef38);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each value drops by key XOR its position.
                        codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ length));
                        length++;
                    }
                    result = new String(codePoints, 0, length);
                    break;
                }
            case 2232:
                result = new StringBuilder(StringDecoder.decode("",
                        (short) (RandomSource.nextInt2() ^ 0x292c))).append(Integer.toHexString(System.identityHashCode(this)))
                        .append(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x5e9d))).append(describeState())
                        .append(StringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x1d9b))).toString();
                break;
            case 2354:
                {
                    Parcel out = (Parcel) args[0];
                    // The superclass state is written first because the Parcel constructor reads
                    // it first.
                    super.writeToParcel(out, (Integer) args[1]);
                    // writeValue records a type tag with the Integer, which readValue uses to
                    // rebuild it.
                    out.writeValue(Integer.valueOf(this.value));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private String describeState() {
        return (String) dispatchCase(133509);
    }
}
