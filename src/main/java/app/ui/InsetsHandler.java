package app.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Owner that consumes window insets, with or without the view's initial padding. */
public interface InsetsHandler {
    WindowInsetsCompat onApplyInsets(WindowInsetsCompat insets);

    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, ViewPaddingInfo initialPadding);

    /** Click that ClickForwarder passes on. */
    void handleClick(View view);
}
