/*
 * Answers activity events from the ActivityListener interface by boxing them into an Object array
 * and routing them through one private switch; the public dispatch method sends any id through
 * that same switch.
 */
package app.ui;

import android.app.Activity;

public class ActivityHandler implements ActivityListener
 {
    @Override
    public boolean onActivityEvent(Activity activity, int activityEvent) {
        return (Boolean)this.dispatchEvent(14625, new Object[]{activity, activityEvent});
    }

    private Object dispatchEvent(int n, Object ... objectArray) {
        // The branch is picked by the remainder of n modulo a value mixed from
        // SeedGenerator.getSeed(), so the id alone does not fix the case.
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                break;
            }
            case 321: {
                // Unpacks the activity and event but uses neither; this case returns true whatever
                // they hold.
                Activity activity = (Activity)objectArray[0];
                int n2 = (Integer)objectArray[1];
                return true;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchEvent(n, objectArray);
    }
}
