package app.ui;

import java.lang.reflect.Field;

public class FieldMatcher {
    public static long[] values;

    public static boolean matchesStaticField() {
        int valueKey = ConstantProvider.seed() ^ (0x31d294b2 ^ 0x86591ae1);
        String xStr = TextDecoder.decode("",
                (short) (RandomSource.seed() ^ valueKey),
                (short) (RandomSource.seed() ^ (0xb4f9b77 ^ 0x3450ec38 ^ 0x3f1f01ed))
        );
        int classKey = ConfigSeedE.seed() ^ 0x25ebb1a6;
        String strClassPath = TokenDecoder.decode("",
                (short) (SeedGenerator.seed() ^ (0x1f38fc62 ^ 0x24735fc6 ^ 0xc4b4511a)),
                (short) (SeedGenerator.seed() ^ classKey));
        int fieldKey = ConfigSeedE.seed() ^ (0x42ca6e7c ^ 0x98de76e8);
        String classFieldName = LabelDecoder.decode("", (short) (KeyMaterial.seed() ^ fieldKey),
                (short) (KeyMaterial.seed() ^ (0x7e728b50 ^ 0x7e72e632)));
        Field f;
        Class clazz;
        Object fByPath = null;
        try {
            clazz = Class.forName(strClassPath);
            // the declared field is always the one looked up
            if (0 != 0) {
                f = clazz.getField(classFieldName);
            } else {
                f = clazz.getDeclaredField(classFieldName);
            }
            f.setAccessible(true);
            fByPath = f.get(null);
        } catch (Throwable t) {

        }
        return xStr.equals(fByPath);
    }
}
