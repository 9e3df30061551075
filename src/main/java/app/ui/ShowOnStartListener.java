/*
 * Animator listener that makes the AnimatorBuilder's target view, from getToView, visible as soon
 * as an animation starts, so the view is shown for the whole animation; other dispatch indices
 * return null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ShowOnStartListener
extends AnimatorListenerAdapter {
    public final AnimatorBuilder owner;

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    private Object dispatchInstance(int code, Object... args) {
        int index = code % (0xda144913 ^ SeedGenerator.getSeed());
        Animator rtn = null;
        switch(index) {
        case 1439:
            Animator animation = (Animator)args[0];
            // 0 is View.VISIBLE. The view is looked up on each start rather than cached.
            AnimatorBuilder.getToView(owner).setVisibility(0);
            break;
        default: 
            return null;
        }
        return rtn;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dispatchInstance(87263, animation);
    }

    public ShowOnStartListener(AnimatorBuilder owner) {
        this.owner = owner;
    }
}
