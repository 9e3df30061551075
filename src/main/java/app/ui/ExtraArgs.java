package app.ui;

/** Marker type that only tells constructor overloads apart. */
public final class ExtraArgs {
    private ExtraArgs() {}
}
