package app.ui;

/**
 * How the Apple VAS terminal takes part beside payment; it sets the last terminal-capability byte.
 */
public enum TerminalMode {
    DEFAULT,
    STANDALONE,
    COMBINED
}
