package app.ui;

/** Dispatch-style callback interface for animation state changes. */
public interface AnimationCallback {
    void onAnimationStart(AnimationState animation);
    void onAnimationEnd(AnimationState animation);
    Object dispatch(int op, Object... args);
}
