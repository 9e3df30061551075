/*
 * Runnable that opens the soft keyboard for its view. On run it builds a String argument, a class
 * name, a parameter type name and a method name by rewriting code points. It then loads the class
 * and its one-parameter public method by reflection and invokes that method on the view's Context.
 * The view is then handed to showSoftInput on the returned InputMethodManager. Any Throwable,
 * checked or not, leaves run unwrapped through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardShower implements Runnable {
    public final View view;

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    @Override
    public void run() {
        dispatchCase(113954);
    }

    public KeyboardShower(View view) {
        this.view = view;
    }

    private Object dispatchCase(int code, Object... args) {
        try {
            switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1906:
                    {
                        Context context = this.view.getContext();
                        short key = (short) (RandomSource.nextInt2() ^ 0xffffe6ca);
                        short offset = (short) (RandomSource.nextInt2() ^ 0xffffdb76);
                        // Each source code point yields one output, so an array sized to the
                        // source's char count is large enough.
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // (key & length) + (key | length) equals key + length, so each value
                            // is shifted down by key plus its position and then up by offset.
                            codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - ((key & length) + (key | length)) + offset);
                            // Increments length: for length 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
                            length = (length & 1) + (length | 1);
                        }
                        String argument = new String(codePoints, 0, length);
                        Class<?> targetClass = Class.forName(StringDecoder.decode("",
                                (short) (ShiftSeed.getSeed() ^ 0xfffff837)));
                        Class[] parameterTypes = new Class[1];
                        short base = (short) (RandomSource.nextInt2() ^ 0xffff8c43);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffba84);
                        int[] typeCodePoints = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            typeCodePoints[typeLength] = codec.toCodePoint((typeLength * step ^ base) + codec.toValue(codePoint));
                            int carry = 1;
                            // Adds 1 using XOR and a carry: from 3 it gives sum 2 carry 2, then
                            // sum 0 carry 4, then sum 4 carry 0, so the result is 4.
                            while (carry != 0) {
                                int sum = typeLength ^ carry;
                                carry = (typeLength & carry) << 1;
                                typeLength = sum;
                            }
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                        Object[] arguments = {argument};
                        short shift = (short) (SeedGenerator.getSeed() ^ 0xc2);
                        int[] nameCodePoints = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int charValue = codec.toValue(codePoint);
                            // This loop leaves doubled equal to shift + shift, so each value drops
                            // by twice shift plus its position.
                            int doubled = shift;
                            int carry = shift;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            nameCodePoints[nameLength] = codec.toCodePoint(charValue - (doubled + nameLength));
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Rethrows the invoked method's own exception rather than the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        ((InputMethodManager) result).showSoftInput(this.view, 1);
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler's
            // return rule.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, and the erased cast lets any Throwable,
     * including checked ones, escape without a throws clause; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
