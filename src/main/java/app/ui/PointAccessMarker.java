package app.ui;

public final class PointAccessMarker {
}
