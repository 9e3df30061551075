package app.ui;

/**
 * Whether and how an Apple VAS config filters passes: ALL takes every pass, FIRST and SECOND
 * (ALT) are the two kinds of filter, stored as 1 and 2 before the filter bytes.
 */
public enum FilterMode {
    ALL,
    FIRST,
    SECOND;

    public static final FilterMode ALT = SECOND;
}
