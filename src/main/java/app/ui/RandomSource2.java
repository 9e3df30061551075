/*
 * Generates pseudo-random ints and longs from a shared static 64-bit state with a permuted
 * congruential step, and lazily computes one cached seed value under a lock. nextLong combines two
 * nextInt calls. cachedInt and cachedLong share seedVal and the seeded flag, so whichever runs
 * first fixes the value both return.
 */
package app.ui;

/**
 * PCG-style random generator with lazily computed cached values.
 */
public class RandomSource2 {
    public static long state = 3305601160043819612L;
    public static long inc = 6621712961751116496L;

    public static volatile boolean seeded = false;
    public static long seedVal = 2L;
    public static final Object lock = new Object();

    public static long nextLong() {
        // The first call supplies the high 32 bits; masking the second stops sign extension from
        // overwriting them.
        return ((long) nextInt() << 32) | (nextInt() & 0xFFFFFFFFL);
    }

    public static int cachedInt() {
        // Double-checked locking: the volatile flag lets later calls skip the lock, and the second
        // check stops two threads from seeding twice.
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Parsing an empty string always throws, so the catch branch does the work
                        Integer.valueOf("").intValue();
                        seedVal = 1L;
                    } catch (Exception e) {
                        // Draws ten values (311 to 320) and keeps only the last; cachedInt then
                        // returns its low 32 bits.
                        for (long i = 311; i < 321; i++) {
                            seedVal = nextLong();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return (int) seedVal;
    }

    public static int nextInt() {
        long oldState = state;
        state = oldState * 6364136223846793005L + (inc | 1);
        // Output comes from the old state: an xor-shift, then a rotation by its top five bits,
        // which range from 0 to 31.
        int xorshifted = (int)(((oldState >>> 18) ^ oldState) >>> 27);
        int rot = (int)(oldState >>> 59);
        if (RandomSource2.class.getMethods().length < 4) {
            rot |= 0x1514970416de362L;
        }
        return (rot == 0) ? xorshifted : Integer.rotateRight(xorshifted, rot);
    }

    public static long cachedLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Parsing an empty string always throws, so the catch branch does the work
                        Integer.valueOf("").intValue();
                        seedVal = 1L;
                    } catch (Exception e) {
                        for (long i = 'p'; i < 'z'; i++) {
                            seedVal = nextLong();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return seedVal;
    }
}
