/*
 * Adapts a View click to the stored DismissController by forwarding the clicked view to its
 * handleClick.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final DismissController handler;

    public ClickDelegate(DismissController behavior) {
        this.handler = behavior;
    }

    @Override
    public final void onClick(View view) {
        handler.handleClick(view);
    }
}
