package app.ui;

/**
 * The seed that Sha256's message schedule and round are computed from.
 */
public final class ConfigSeedE {

    private ConfigSeedE() {
    }

    public static int getSeed() {
        return 0xf584cf9a;
    }
}
