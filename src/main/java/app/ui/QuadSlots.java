/*
 * Holds four FloatPoint values fixed at construction and reads them back through static getters.
 * Each getter passes the instance to dispatchSlot with its own id; the remainder of that id modulo
 * a seed-derived value picks which field is returned, and a remainder outside the handled cases
 * yields null.
 */
package app.ui;

public class QuadSlots {
    /**
     * Fields are declared in a different order from the constructor, which assigns first through
     * fourth from its parameters in order.
     */
    public final FloatPoint third;
    public final FloatPoint first;
    public final FloatPoint second;
    public final FloatPoint fourth;

    public static FloatPoint getFirst(QuadSlots quadSlots) {
        return (FloatPoint)QuadSlots.dispatchSlot(3, new Object[]{quadSlots});
    }

    public static FloatPoint getSecond(QuadSlots quadSlots) {
        return (FloatPoint)QuadSlots.dispatchSlot(16692, new Object[]{quadSlots});
    }

    public static FloatPoint getThird(QuadSlots quadSlots) {
        return (FloatPoint)QuadSlots.dispatchSlot(69141, new Object[]{quadSlots});
    }

    public QuadSlots(FloatPoint floatPoint, FloatPoint floatPoint2, FloatPoint floatPoint3, FloatPoint floatPoint4) {
        this.first = floatPoint;
        this.second = floatPoint2;
        this.third = floatPoint3;
        this.fourth = floatPoint4;
    }

    public static FloatPoint getFourth(QuadSlots quadSlots) {
        return (FloatPoint)QuadSlots.dispatchSlot(135894, new Object[]{quadSlots});
    }

    public static Object dispatchSlot(int n, Object ... objectArray) {
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                return null;
            }
            case 3: {
                return ((QuadSlots)objectArray[0]).first;
            }
            case 4: {
                return ((QuadSlots)objectArray[0]).second;
            }
            case 5: {
                return ((QuadSlots)objectArray[0]).third;
            }
            // Case 6 has no body and falls through to return the fourth field.
            case 6: 
        }
        return ((QuadSlots)objectArray[0]).fourth;
    }

    /**
     * The ExtraArgs value is ignored; construction delegates to the four-point constructor.
     */
    public QuadSlots(FloatPoint floatPoint, FloatPoint floatPoint2, FloatPoint floatPoint3, FloatPoint floatPoint4, ExtraArgs extraArgs) {
        this(floatPoint, floatPoint2, floatPoint3, floatPoint4);
    }
}
