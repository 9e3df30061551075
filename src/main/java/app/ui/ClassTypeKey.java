/*
 * A key that identifies a Class. equals, hashCode, toString and both reflection accessors pass a
 * fixed code to dispatchCommand, which reduces the code by a seed-derived modulus and picks a
 * branch. Equality and hashing come from the wrapped Class, and toString puts a decoded prefix
 * before the class name. Codes that no branch handles go to the superclass's dispatch as the
 * reduced index.
 */
package app.ui;

import java.io.Serializable;

public class ClassTypeKey extends FunctionReference implements Serializable {
    /**
     * The only state of this class; equality and hashing depend on nothing else.
     */
    public final Class type;

    public ClassTypeKey(Class cls) {
        super(1);
        this.type = cls;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchCommand(26913, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchCommand(70269);
    }

    @Override
    public String toString() {
        return (String) dispatchCommand(90440);
    }

    private Object dispatchCommand(int i, Object... objArr) {
        StringBuilder sb;
        int index = i % (0xda144913 ^ SeedGenerator.getSeed());
        switch (index) {
            case 5:
                return getReflected();
            case 8: {
                short e = (short) (RandomSource2.cachedInt() ^ -23370);
                int[] ca = new int["".length()];
                int pos = 0;
                CodePointReader it = new CodePointReader("");
                while (it.hasNext()) {
                    int p = it.nextChar();
                    CharCodec codec = CharCodec.of(p);
                    ca[pos] = codec.decode(codec.rawValue(p) - (KeyTable.table[pos % KeyTable.table.length] ^ e + pos));
                    pos++;
                }
                // This branch never returns: it always throws UnsupportedOperationException
                // carrying the text built from the decoded characters.
                throw new UnsupportedOperationException(new String(ca, 0, pos));
            }
            case 689:
                Object obj = objArr[0];
                // Checks identity first, then compares the Class objects; null or any object that
                // isn't a ClassTypeKey gives false.
                if (this == obj) {
                    return true;
                }
                if (obj instanceof ClassTypeKey) {
                    return Boolean.valueOf(this.type.equals(((ClassTypeKey) obj).type));
                }
                return false;
            case 1133:
                // Agrees with equals: keys holding equal classes get equal hashes.
                return Integer.valueOf(this.type.hashCode());
            case 2232:
                String s = KeyDecoder.decryptChars("", (short) (ShiftSeed.getSeed() ^ -16804), (short) (ShiftSeed.getSeed() ^ -30640));
                sb = new StringBuilder(s).append(this.type.getName());
                return String.valueOf(sb);
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public kotlin.reflect.KCallable computeReflected() {
        return (kotlin.reflect.KCallable) dispatchCommand(112053);
    }

    @Override
    public kotlin.reflect.KFunction getReflected() {
        return (kotlin.reflect.KFunction) dispatchCommand(104904);
    }

    @Override
    public Object dispatch(int val, Object... args) {
        // The public entry shares dispatchCommand, so outside callers and the overridden methods
        // go through one switch.
        return dispatchCommand(val, args);
    }
}
