/*
 * Animator listener that funnels its start and end callbacks, and the public dispatch entry, into
 * one private switch keyed by an operation code. The code is reduced modulo a value XORed with
 * SeedGenerator.getSeed() before matching, so which case an event reaches depends on that seed.
 * One case stores this listener's index on the host, and the other resets the host's player.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class IndexedAnimationListener extends AnimatorListenerAdapter {
    public final AnimationHost owner;
    public final int index;

    public Object dispatch(int op, Object... args) {
        return handleAnimation(op, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimation(89638, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handleAnimation(115871, animation);
    }

    public IndexedAnimationListener(AnimationHost owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    private Object handleAnimation(int op, Object... args) {
        // Codes whose remainder matches neither case fall through and do nothing.
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1430: {
                Animator animation = (Animator) args[0];
                owner.setIndex(index);
                
                return null;
            } case 1439: {
                Animator animation = (Animator) args[0];
                // Puts the host's player back on frame 0, passing along the host's current value.
                AnimationHost.getPlayer(owner).setFrame(0, AnimationHost.getValue(owner));
                
                return null;
            }
        }
        return null;
    }
}
