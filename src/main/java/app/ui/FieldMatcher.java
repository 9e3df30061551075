/*
 * Checks whether a static field, found reflectively through a decoded class name and field name,
 * holds a decoded expected string. All three strings come from StringDecoder.decode with keys
 * derived from RandomSource and ConfigSeedE or SeedGenerator, so the result depends on what those
 * sources return.
 */
package app.ui;

import java.lang.reflect.Field;

public class FieldMatcher {
    public static long[] values;

    public static boolean matchesStaticField() {
        int valueKey = RandomSource.nextInt2() ^ (0x31d294b2 ^ 0x86591ae1);
        String xStr = StringDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ valueKey),
                (short) (RandomSource.nextInt2() ^ (0xb4f9b77 ^ 0x3450ec38 ^ 0x3f1f01ed))
        );
        int classKey = ConfigSeedE.getSeed() ^ 0x25ebb1a6;
        String strClassPath = StringDecoder.decode("",
                (short) (SeedGenerator.getSeed() ^ (0x1f38fc62 ^ 0x24735fc6 ^ 0xc4b4511a)),
                (short) (SeedGenerator.getSeed() ^ classKey));
        int fieldKey = ConfigSeedE.getSeed() ^ (0x42ca6e7c ^ 0x98de76e8);
        String classFieldName = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ fieldKey),
                (short) (RandomSource.nextInt2() ^ (0x7e728b50 ^ 0x7e72e632)));
        Field f;
        Class clazz;
        Object fByPath = null;
        // Any lookup or access failure is swallowed and leaves fByPath null, so the final equals
        // then yields false instead of throwing.
        try {
            clazz = Class.forName(strClassPath);
            // the declared field is always the one looked up
            if (0 != 0) {
                f = clazz.getField(classFieldName);
            } else {
                f = clazz.getDeclaredField(classFieldName);
            }
            // getDeclaredField sees only fields declared on that class itself, not inherited ones;
            // setAccessible allows non-public fields, and get(null) reads the field as static.
            f.setAccessible(true);
            fByPath = f.get(null);
        } catch (Throwable t) {

        }
        return xStr.equals(fByPath);
    }
}
