package app.ui;

import android.view.View;
import android.widget.FrameLayout;

/** A badge that is attached to an anchor view, optionally inside a given parent. */
public interface BadgeContext {
    void attach(View anchor, FrameLayout parent);
}
