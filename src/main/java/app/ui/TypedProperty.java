/*
 * android.util.Property with value type Point3F that reads and writes an AnimatedTarget's
 * position. get, set, getValue and setValue all go through dispatch. The property's name is built
 * once, at class load, by the static block.
 */
package app.ui;

import android.util.Property;

public class TypedProperty extends Property {
    public static final Property<AnimatedTarget, Point3F> PROPERTY;

    static {
        // Decodes the property name from its encoded form.
        short key = (short) (RandomSource.nextInt2() ^ 0xfffffa47);
        // The output buffer is sized to the input's length, and i counts the code points actually
        // produced; only the first i entries become the name.
        int[] decoded = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec mapper = CharCodec.of(c);
            int index = mapper.toIndex(c);
            // Each code point's index is shifted back by twice the key plus its position before
            // being mapped back to a character.
            decoded[i] = mapper.fromIndex(index - (key + key + i));
            i++;
        }
        PROPERTY = new TypedProperty(new String(decoded, 0, i));
    }

    public Object invoke(int subtypeId, Object... obj) {
        return dispatch(subtypeId, obj);
    }

    public Point3F getValue(AnimatedTarget circularRevealWidget) {
        return (Point3F) dispatch(19073, circularRevealWidget);
    }

    public void setValue(AnimatedTarget circularRevealWidget, Point3F position) {
        dispatch(181186, circularRevealWidget, position);
    }

    public TypedProperty(String str) {
        // Fixes the property's value type to Point3F; the name is given by the caller.
        super(Point3F.class, str);
    }

    private Object dispatch(int opcode, Object... args) {
        // Remainders 1 and 2 touch the target's position directly, while 5 and 6 call getValue and
        // setValue, which dispatch again with their own opcodes.
        switch (opcode % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return ((AnimatedTarget) args[0]).getPosition();
            case 2:
                ((AnimatedTarget) args[0]).setPosition((Point3F) args[1]);
                break;
            case 5:
                return getValue((AnimatedTarget) args[0]);
            case 6:
                setValue((AnimatedTarget) args[0], (Point3F) args[1]);
                break;
            default:
                return null;
        }

        return null;
    }

    @Override
    public Object get(Object obj) {
        // obj and val are cast inside dispatch, so a target that is not an AnimatedTarget throws
        // ClassCastException once a case that uses it is reached.
        return dispatch(205029, obj);
    }

    @Override
    public void set(Object obj, Object val) {
        dispatch(209798, obj, val);
    }
}
