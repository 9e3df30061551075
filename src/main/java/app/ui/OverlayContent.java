package app.ui;

import android.graphics.drawable.Drawable;

/** Drawable that a transition shows in a view overlay while it runs. */
public abstract class OverlayContent extends Drawable {
}
