/*
 * Produces n bytes from a freshly created SecureRandom; generate delegates to randomBytes, which
 * passes n through dispatch.
 */
package app.ui;

import java.security.SecureRandom;

public class RandomBytes {

    public static byte[] randomBytes(int n) {
        return (byte[]) dispatch(197874, n);
    }

    public static byte[] generate(int n) {
        return randomBytes(n);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                SecureRandom secureRandom = new SecureRandom();
                // n sizes the array directly, so a negative n throws NegativeArraySizeException
                // and zero returns an empty array.
                byte[] bArr = new byte[((Integer) objArr[0]).intValue()];
                secureRandom.nextBytes(bArr);
                return bArr;
            default:
                return null;
        }
    }
}
