/*
 * Fades a target view according to how far it sticks out of a ScrollView's visible area. attach
 * and detach add and remove one shared scrollListener, built around this controller, on a
 * ViewTreeObserver. updateFade places the target within the viewport, sets the fader's progress
 * between 0 and 1 and redraws the target. The scroll view and fader can be replaced later through
 * the setters or dispatch.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class ScrollFadeController {
    /**
     * Filled by getLocationInWindow; only index 1, the y coordinate, is read.
     */
    public final int[] childLocation = new int[2];
    public View target;
    public AnimationSource fader;
    public ScrollView scrollView;
    public final int[] scrollLocation = new int[2];
    /**
     * One instance for the controller's lifetime, so detach removes the same object attach added.
     */
    public final ViewTreeObserver.OnScrollChangedListener scrollListener = new ScrollChangeListener(this);

    public ScrollFadeController(View target, AnimationSource fader, ScrollView scrollView) {
        this.target = target;
        this.fader = fader;
        this.scrollView = scrollView;
    }

    // Routes a call id to the matching member.
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    public void setScrollView(ScrollView sv) {
        this.scrollView = sv;
    }

    public void setFader(AnimationSource f) {
        this.fader = f;
    }

    public void attach(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener(this.scrollListener);
    }

    public void detach(ViewTreeObserver observer) {
        observer.removeOnScrollChangedListener(this.scrollListener);
    }

    public void updateFade() {
        if (this.scrollView != null) {
            // An empty ScrollView has no child to measure against, so this raises
            // IllegalStateException with a message built from an encoded string.
            if (this.scrollView.getChildCount() == 0) {
                short key = (short) (RandomSource.nextInt2() ^ 0x5206);
                int[] codes = new int["".length()];
                CodePointReader cursor = new CodePointReader("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec mapper = CharCodec.forCode(code);
                    int value = mapper.decode(code);
                    codes[index] = mapper.encode(value - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (key + index)));
                    index++;
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            this.scrollView.getLocationInWindow(this.scrollLocation);
            this.scrollView.getChildAt(0).getLocationInWindow(this.childLocation);
            // Target top within the viewport: with the scroll view at y 100, its child at y -50
            // and target top 120, this gives -30, so 30 pixels sit above the top edge.
            int relFromTop = (this.target.getTop() - this.scrollLocation[1]) + this.childLocation[1];
            int elemH = this.target.getHeight();
            int viewH = this.scrollView.getHeight();
            if (relFromTop < 0) {
                // Partly above the top: with height 60, -30 gives -0.5 + 1 = 0.5; -60 or lower
                // clamps to 0.
                this.fader.setProgress(Math.max(0.0f, Math.min(1.0f, (((float) relFromTop) / ((float) elemH)) + 1.0f)));
                this.target.invalidate();
            } else if (relFromTop + elemH > viewH) {
                // Partly below the bottom: with viewport 400, top 370 and height 60, 30 pixels
                // overflow and progress is 1 - 0.5 = 0.5.
                this.fader.setProgress(Math.max(0.0f, Math.min(1.0f, 1.0f - (((float) ((relFromTop + elemH) - viewH)) / ((float) elemH)))));
                this.target.invalidate();
            } else if (this.fader.getProgress() != 1.0f) {
                this.fader.setProgress(1.0f);
                this.target.invalidate();
            }
        }
    }

    private Object invoke(int id, Object... args) {
        // The id is reduced modulo a seed-derived value; remainders 1 to 5 reach the setters,
        // attach, detach and updateFade with args[0] cast to the needed type, and any other
        // remainder does nothing.
        switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                setScrollView((ScrollView) args[0]);
                break;
            case 2:
                setFader((AnimationSource) args[0]);
                break;
            case 3:
                attach((ViewTreeObserver) args[0]);
                break;
            case 4:
                detach((ViewTreeObserver) args[0]);
                break;
            case 5:
                updateFade();
                break;
            default:
                return null;
        }
        return null;
    }
}
