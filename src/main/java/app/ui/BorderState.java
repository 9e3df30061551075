package app.ui;

import android.graphics.drawable.Drawable;

/** Constant state of a StrokeBorderDrawable: new drawables are that same drawable. */
public class BorderState extends Drawable.ConstantState {
    public final StrokeBorderDrawable drawable;

    public BorderState(StrokeBorderDrawable drawable, Object unused) {
        this.drawable = drawable;
    }

    @Override
    public Drawable newDrawable() {
        return drawable;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
