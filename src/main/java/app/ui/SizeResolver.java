/*
 * Resolves layout dimensions for an AnimatedView. It prefers the view's explicit size and its
 * parent's measurements, and falls back to another LayoutSpec when those give no usable number.
 * Each getter sends a fixed id to dispatch, which selects a case by the id's remainder by a
 * seed-derived divisor. An unmatched id yields null, and unboxing that null in the int getters
 * throws NullPointerException.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public class SizeResolver implements LayoutSpec {
    public final AnimatedView params;
    public final LayoutSpec fallback;

    public SizeResolver(AnimatedView animatedView, LayoutSpec boundsProvider) {
        params = animatedView;
        fallback = boundsProvider;
    }

    @Override
    public int getHeight() {
        return (Integer) dispatch(67656);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return (ViewGroup.LayoutParams) dispatch(28866);
    }

    @Override
    public int getMarginTop() {
        return (Integer) dispatch(148091);
    }

    @Override
    public int getMarginBottom() {
        return (Integer) dispatch(99436);
    }

    @Override
    public int getWidth() {
        return (Integer) dispatch(36366);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public Object dispatch(int i, Object... objArr) {
        Object result = null;
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 258:
                // Width always matches the parent. Height uses the explicit size, or WRAP_CONTENT
                // when that size is 0; for example, explicit size 0 gives MATCH_PARENT by
                // WRAP_CONTENT.
                result = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AnimatedView.explicitSize(params) == 0
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : AnimatedView.explicitSize(params)
                );
                break;
            case 283:
                result = AnimatedView.layoutParamsOf(params);
                break;
            case 606:
                // With no View parent, or a parent whose own width wraps content, the parent
                // cannot supply a fixed width, so the fallback's width is used.
                if (!(params.getParent() instanceof View)) {
                    result = fallback.getWidth();
                } else {
                    View parent = (View) params.getParent();
                    ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                    // A parent with null layout params is measured directly rather than deferring
                    // to the fallback.
                    if (parentParams != null
                        && parentParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        result = fallback.getWidth();
                    } else {
                        int horizontalMargins = 0;
                        int horizontalPadding = parent.getPaddingLeft()
                            + parent.getPaddingRight();

                        // Margins count only when the view's params are MarginLayoutParams;
                        // otherwise they add nothing.
                        if (params.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginParams =
                                (ViewGroup.MarginLayoutParams) params.getLayoutParams();
                            if (marginParams != null) {
                                horizontalMargins += marginParams.leftMargin + marginParams.rightMargin;
                            }
                        }

                        // Example: parent width 1080, padding 24 + 24 and margins 16 + 16 give
                        // 1080 - 32 - 48 = 1000.
                        result = parent.getWidth() - horizontalMargins - horizontalPadding;
                    }
                }
                break;
            case 904:
                // MATCH_PARENT takes the parent's height minus padding and margins, as in the
                // width case. A size of 0 or WRAP_CONTENT defers to the fallback, and any other
                // value is returned as the explicit size.
                if (AnimatedView.explicitSize(params) == ViewGroup.LayoutParams.MATCH_PARENT) {
                    if (!(params.getParent() instanceof View)) {
                        result = fallback.getHeight();
                    } else {
                        View parent = (View) params.getParent();
                        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                        if (parentParams != null
                            && parentParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            result = fallback.getHeight();
                        } else {
                            int verticalMargins = 0;
                            int verticalPadding = parent.getPaddingTop()
                                + parent.getPaddingBottom();

                            if (params.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams marginParams =
                                    (ViewGroup.MarginLayoutParams) params.getLayoutParams();
                                if (marginParams != null) {
                                    verticalMargins += marginParams.topMargin + marginParams.bottomMargin;
                                }
                            }

                            // Example: parent height 600, padding 10 + 10 and margins 5 + 5 give
                            // 600 - 10 - 20 = 570.
                            result = parent.getHeight() - verticalMargins - verticalPadding;
                        }
                    }
                } else if (AnimatedView.explicitSize(params) == 0
                    || AnimatedView.explicitSize(params) == ViewGroup.LayoutParams.WRAP_CONTENT) {

                    result = fallback.getHeight();
                } else {
                    result = AnimatedView.explicitSize(params);
                }
                break;
            case 1692:
                result = AnimatedView.marginOf(params);
                break;
        }

        return result;
    }
}
