/*
 * Exposes the fraction of a LinearIndeterminateDisjointAnimatorDelegate as an
 * android.util.Property, so an animator can read and write it by reflection-free property access.
 * The untyped get and set, the typed getFloat and setFloat, and the public dispatch all pass
 * through one private switch chosen by a seed-dependent remainder. The untyped branches cast their
 * arguments and call the typed methods, which come back through the switch to reach the delegate's
 * static fractionOf or its setFraction.
 */
package app.ui;

import android.util.Property;

public class DisjointFractionProperty
extends Property {
    public Float getFloat(LinearIndeterminateDisjointAnimatorDelegate delegate) {
        return (Float)this.dispatchFloat(133505, new Object[]{delegate});
    }

    @Override
    public Object get(Object object) {
        return this.dispatchFloat(52452, new Object[]{object});
    }

    public void setFloat(LinearIndeterminateDisjointAnimatorDelegate delegate, Float f) {
        this.dispatchFloat(143042, new Object[]{delegate, f});
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchFloat(n, objectArray);
    }

    @Override
    public void set(Object object, Object object2) {
        this.dispatchFloat(85829, new Object[]{object, object2});
    }

    /**
     * Passes the value type and property name straight to Property; no other state is kept.
     */
    public DisjointFractionProperty(Class clazz, String string) {
        super(clazz, string);
    }

    private Object dispatchFloat(int n, Object ... objectArray) {
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                return null;
            }
            case 1: {
                LinearIndeterminateDisjointAnimatorDelegate delegate = (LinearIndeterminateDisjointAnimatorDelegate)objectArray[0];
                return LinearIndeterminateDisjointAnimatorDelegate.fractionOf(delegate);
            }
            case 2: {
                LinearIndeterminateDisjointAnimatorDelegate delegate = (LinearIndeterminateDisjointAnimatorDelegate)objectArray[0];
                Float f = (Float)objectArray[1];
                delegate.setFraction(f);
                return null;
            }
            case 4: {
                Object object = objectArray[0];
                return this.getFloat((LinearIndeterminateDisjointAnimatorDelegate)object);
            }
            // Case 5 has no body and falls through to the code after the switch, which casts both
            // arguments and hands them to setFloat.
            case 5: 
        }
        Object object = objectArray[0];
        Object object2 = objectArray[1];
        this.setFloat((LinearIndeterminateDisjointAnimatorDelegate)object, (Float)object2);
        return null;
    }
}
