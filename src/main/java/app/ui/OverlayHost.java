package app.ui;

import android.graphics.drawable.Drawable;

/** Holds the drawable that is drawn as an overlay (for instance a shadow). */
public class OverlayHost {
    public Drawable overlayDrawable;

    public OverlayHost(Drawable overlayDrawable) {
        this.overlayDrawable = overlayDrawable;
    }

    public static Drawable getOverlayDrawable(OverlayHost host) {
        return host.overlayDrawable;
    }
}
