/*
 * Supplies a view's outline from a drawable held by an OutlineHolder owner. getOutline sends a
 * fixed code to applyOutline, which acts only when that code's remainder by a seed-derived divisor
 * is 2. In that case it creates the drawable from the owner's shape on first use, rounds the
 * owner's bounds into rect and copies the drawable's outline.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundOutlineProvider extends ViewOutlineProvider {
    public final OutlineHolder owner;
    /**
     * Reused across calls; it holds the rounded bounds from the most recent outline pass.
     */
    public final Rect rect = new Rect();

    public RoundOutlineProvider(OutlineHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        applyOutline(38146, view, outline);
    }

    private Object applyOutline(int method, Object... args) {
        switch (method % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 2:
                View view = (View)args[0];
                Outline o = (Outline)args[1];
                // With no shape the outline is left untouched and no drawable is created.
                if (OutlineHolder.getShape(owner) != null) {
                    if (OutlineHolder.getDrawable(owner) == null) {
                        OutlineHolder.setDrawable(owner, new AnimationSource(OutlineHolder.getShape(owner)));
                    }

                    OutlineHolder.getBounds(owner).round(rect);
                    OutlineHolder.getDrawable(owner).setBounds(rect);
                    OutlineHolder.getDrawable(owner).getOutline(o);
                }
        }
        return null;
    }

    public Object dispatch(int method, Object... args) {
        return applyOutline(method, args);
    }
}
