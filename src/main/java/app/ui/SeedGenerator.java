/*
 * Produces one int seed that many dispatch methods mix into their divisor. The first call, guarded
 * by a lock, advances a 64-bit state ten times and keeps the final value; later calls return that
 * value without locking.
 */
package app.ui;

public class SeedGenerator {
    /**
     * Starting state, advanced by a fixed step on each call to advance.
     */
    public static long seed = 3781812046667319205L;
    /**
     * Volatile so threads that skip the lock still see the finished value.
     */
    public static volatile boolean initialized = false;
    public static final Object initKey = new Object();

    /**
     * Holds the last advanced value; getSeed returns its low 32 bits.
     */
    public static long segmentSize = 1;

    public static int getSeed() {
        if (!initialized) {
            synchronized (initKey) {
                // Checked again inside the lock so only the first thread runs setup.
                if (!initialized) {

                        // parseInt always throws here, so the catch branch does the setup
                        try {
                            Integer.parseInt("nonint");
                            segmentSize = 1;
                        } catch (Exception e) {
                            // From 862 up to but not including 872: ten calls, each overwriting
                            // the last result.
                            for (long i = 862; i < 872; i++) {
                                segmentSize = advance();
                            }
                            // Set after the loop, so no thread sees initialized true before
                            // segmentSize is final.
                            initialized = true;
                        }

                }
            }
        }
        return (int) segmentSize;
    }

    public static long advance() {
        // Adding the step wraps around on overflow, as Java long arithmetic always does.
        seed += -7046029254386353131L;
        long part = seed;

        // Two xor-shift and multiply rounds spread the state's bits; >> keeps the sign bit.
        part = (part ^ (part >> 30)) * -4658895280553007687L;
        part = (part ^ (part >> 27)) * -7723592293110705685L;

        // SeedGenerator is a named top-level class, so this is false and the else branch runs.
        if (SeedGenerator.class.isAnonymousClass()) {
            return part ^ (part >> 25);
        } else {
            return part ^ (part >> 31);
        }
    }
}
