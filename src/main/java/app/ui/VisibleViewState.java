/*
 * Handles showing an AnimatedView. On animation start it makes the view visible and sets its anim
 * state to 2; hide runs the superclass hide and then sets state 0. reset restores visibility, full
 * alpha and a scale of 1. Overrides send fixed op codes to route, which reduces them by a
 * seed-derived modulus and passes unmatched values on to AnimatedViewBase.dispatch.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

public class VisibleViewState extends AnimatedViewBase {

    public final AnimatedView view;

    public VisibleViewState(AnimatedView view, AnimationConfig animationConfig) {
        super(view, animationConfig);
        this.view = view;
    }

    private Object route(int op, Object... args) {
        int reduced = op % (0xda144913 ^ SeedGenerator.getSeed());
        switch (reduced) {
            case 1920: // hash
                // The hash value is whatever ColorHolder.showMotion holds.
                return ColorHolder.showMotion;
            case 1439: { // onAnimationStart
                Animator animation = (Animator) args[0];
                super.onAnimationStart(animation);
                // Visibility is set when the animation starts, so the view can be seen for the
                // whole show animation.
                view.setVisibility(View.VISIBLE);
                AnimatedView.setAnimState(view, 2);
                return null;
            }
            case 1904: { // bindView
                AttachCallback animateCallback = (AttachCallback) args[0];
                // A null callback is skipped; otherwise it is told that this view has been shown.
                if (animateCallback != null)
                    animateCallback.onShown(view);
                return null;
            }
            case 274: { // hide
                super.hide();
                AnimatedView.setAnimState(view, 0);
                return null;
            }
            case 1342: { // reset
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1f);
                view.setScaleY(1f);
                view.setScaleX(1f);
                return null;
            }
            case 2329: { // isShown
                return AnimatedView.isShowing(view);
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    @Override
    public int hash() {
        return (int) route(13840);
    }

    @Override
    public void hide() {
        route(212450);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        route(211231, animation);
    }

    @Override
    public void bindView(AttachCallback callback) {
        route(40048, callback);
    }

    @Override
    public void reset() {
        route(180142);
    }

    @Override
    public boolean isShown() {
        // Unlike the other overrides, this passes 2329, the same number as the isShown case label.
        return (boolean) route(2329);
    }
}
