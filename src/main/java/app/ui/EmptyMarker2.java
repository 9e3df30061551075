package app.ui;

public final class EmptyMarker2 {
}
