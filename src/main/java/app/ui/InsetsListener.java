package app.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Receives window insets together with the view's initial padding. */
public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, ViewPaddingInfo initialPadding);

    Object dispatch(int key, Object... args);
}
