package app.ui;

/** Owner of a CheckableTouchListener. */
public class GestureHost {
}
