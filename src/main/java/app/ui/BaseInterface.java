package app.ui;

/** Marker interface that LegacyMarkerInterface extends. */
public interface BaseInterface {}
