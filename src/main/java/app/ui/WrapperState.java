package app.ui;

import android.graphics.drawable.Drawable;

/** Constant state of a TintableDrawableWrapper: the shape drawable and whether it is drawn. */
public class WrapperState extends Drawable.ConstantState {
    public AnimationSource delegate;
    public boolean shouldDraw;

    public WrapperState(AnimationSource delegate) {
        this.delegate = delegate;
        this.shouldDraw = false;
    }

    public WrapperState(WrapperState orig) {
        this.delegate = new AnimationSource(orig.delegate);
        this.shouldDraw = orig.shouldDraw;
    }

    @Override
    public Drawable newDrawable() {
        return new TintableDrawableWrapper(new WrapperState(this));
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
