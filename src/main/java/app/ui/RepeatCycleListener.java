/*
 * Advances a disjoint indeterminate animator delegate to its next color each time its animator
 * repeats. The repeat callback reads the owner's colorIndex and color count through the delegate's
 * static accessors, moves the index forward with wraparound, writes it back, and sets the
 * colors-dirty flag.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RepeatCycleListener extends AnimatorListenerAdapter {
	public final LinearIndeterminateDisjointAnimatorDelegate owner;

	public Object dispatch(int code, Object... args) {
		return dispatchInstance(code, args);
	}

	private Object dispatchInstance(int code, Object... args) {
		int index = code % (0xda144913 ^ SeedGenerator.getSeed());
		Object rtn = null;
		switch (index) {
		case 1436:
			super.onAnimationRepeat((Animator) args[0]);

			// Each cycle will cause the next color to be shown.
			LinearIndeterminateDisjointAnimatorDelegate pd = owner;
			int index1 = LinearIndeterminateDisjointAnimatorDelegate.colorIndexOf(pd);
			pd = owner;
			int size = LinearIndeterminateDisjointAnimatorDelegate.specOf(pd).colors.length;
			// Wraps past the end: with three colors, index 2 becomes 0. An empty colors array
			// makes this modulo throw ArithmeticException.
			index1 = (index1 + 1) % size;
			pd = owner;
			LinearIndeterminateDisjointAnimatorDelegate.setColorIndex(pd, index1);
			// Mark the color as not already swapped.
			pd = owner;
			LinearIndeterminateDisjointAnimatorDelegate.setColorsDirty(pd, true);
			break;
		default:
			return null;
		}
		return rtn;
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		dispatchInstance(72956, animation);
	}

	public RepeatCycleListener(LinearIndeterminateDisjointAnimatorDelegate owner) {
		this.owner = owner;
	}
}
