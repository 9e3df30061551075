/*
 * Orders views by their top edge. compare and compareViewTops each send the pair of views to a
 * key-routed handler. One branch returns the difference of the two getTop values, and another
 * casts the arguments to View and re-enters through compareViewTops.
 */
package app.ui;

import android.view.View;

import java.util.Comparator;

public class ViewTopComparator implements Comparator {
    private Object handleCompare(int key, Object... args) {
        Integer n;
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                View view = (View)args[0];
                View view2 = (View)args[1];
                // Negative when the first view sits higher; tops 40 and 100 give -60.
                n = Integer.valueOf(view.getTop() - view2.getTop());
                break;
            case 558:
                Object first = args[0];
                Object second = args[1];
                // compareViewTops calls the handler again with a different key, so this result
                // depends on where that key's remainder lands.
                n = this.compareViewTops((View)first, (View)second);
                break;
            default:
                return null;
        }
        return n;
    }
    @Override
    public int compare(Object first, Object second) {
        // Unboxing throws NullPointerException if the remainder matches neither case.
        return (Integer) this.handleCompare(212734, first, second);
    }
    public Object dispatch(int key, Object  ... args) {
        return handleCompare(key, (Object[]) args);
    }
    public int compareViewTops(View view, View view2) {
        return (Integer) this.handleCompare(193105, view, view2);
    }
}
