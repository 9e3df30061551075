/*
 * Supplies LayoutSpec values for one AnimatedView. Every getter sends an int code to
 * measureInternal, and the remainder of that code against a seed-derived divisor selects a case.
 * The cases return WRAP_CONTENT params, the measured height, either margin, or a width built from
 * the measured width, the inset and both margins.
 */
package app.ui;

import android.view.ViewGroup;

public class LayoutMeasurer
implements LayoutSpec {
    public final AnimatedView view;

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.measureInternal(n, args);
    }

    @Override
    public int getHeight() {
        return (Integer)this.measureInternal(141560, new Object[0]);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return (ViewGroup.LayoutParams)this.measureInternal(105154, new Object[0]);
    }

    @Override
    public int getMarginBottom() {
        return (Integer)this.measureInternal(99436, new Object[0]);
    }

    @Override
    public int getMarginTop() {
        return (Integer)this.measureInternal(16971, new Object[0]);
    }

    @Override
    public int getWidth() {
        return (Integer)this.measureInternal(157950, new Object[0]);
    }

    private Object measureInternal(int n, Object ... args) {
        Object result;
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 258:
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their
                // content.
                result = new ViewGroup.LayoutParams(-2, -2);
                break;
            case 283:
                result = AnimatedView.marginTopOf(this.view);
                break;
            case 606: {
                // The inset is subtracted once for each side before the bottom margin is added.
                int width = this.view.getMeasuredWidth() - this.view.getHorizontalInset() * 2 + AnimatedView.marginBottomOf(this.view);
                int carry = AnimatedView.marginTopOf(this.view);
                // adds the top margin bit by bit
                while (carry != 0) {
                    int sum = width ^ carry;
                    carry = (width & carry) << 1;
                    width = sum;
                }
                result = width;
                break;
            }
            case 904:
                result = this.view.getMeasuredHeight();
                break;
            case 1692:
                result = AnimatedView.marginBottomOf(this.view);
                break;
            // A null result makes the int getters throw NullPointerException when they unbox it.
            default:
                return null;
        }
        return result;
    }

    public LayoutMeasurer(AnimatedView animatedView) {
        this.view = animatedView;
    }
}
