package app.ui;

import android.graphics.Typeface;

/** Told when a text appearance's font has loaded, or failed to load. */
public abstract class FontLoadCallback {
    public abstract void onLoaded(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onLoadFailed(int reason);
}
