/*
 * A LinearLayoutManager whose smooth scroll builds a DefaultSmoothScroller from the RecyclerView's
 * context, aims it at the requested position and starts it. The work runs through dispatchCall,
 * which reduces the call id modulo a seed-derived divisor. Only case 150 acts; every other id does
 * nothing.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLayoutManager extends LinearLayoutManager {
    public static final float MILLISECONDS_PER_INCH = 100.0f;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        dispatchCall(128886, recyclerView, state, Integer.valueOf(i));
    }

    private Object dispatchCall(int i, Object... args) {
        int callId = i % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (callId) {
            case 150:
                RecyclerView parent = (RecyclerView) args[0];
                // The scroll state is read but not used; only the view's context and the target
                // position affect the scroller.
                RecyclerView.State unused = (RecyclerView.State) args[1];
                int position = ((Integer) args[2]).intValue();
                SmoothLayoutManager smoothLayoutManager = SmoothLayoutManager.this;
                LinearSmoothScroller scroller = new DefaultSmoothScroller(this, parent.getContext());
                scroller.setTargetPosition(position);
                smoothLayoutManager.startSmoothScroll(scroller);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    public SmoothLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }
}
