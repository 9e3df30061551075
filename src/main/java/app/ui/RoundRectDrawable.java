package app.ui;

/** The shape drawable whose stroke corners a ScaledWrapper adjusts. */
public interface RoundRectDrawable {}
