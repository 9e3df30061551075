/*
 * Holds every display setting of a badge (alpha, colors, offsets, sizes, padding, visibility,
 * locale, content description, gravity and limits) as public fields that can be parceled and
 * rebuilt. The fields can be used directly, through the static get/set pairs, or through the
 * static opcode table dispatch2; every setter in both forms returns the value it just stored.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: contentId,
 * textColor, badgeColor, alpha, maxWidth, maxHeight, contentDescription, gravity,
 * horizontalOffset, verticalOffset, numberColor, borderColor, badgeWidth, badgeHeight, padding,
 * visible, locale. The boxed fields may be null, and null survives a round trip through
 * writeSerializable and readSerializable.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class BadgeState implements Parcelable {
    /**
     * NONE and UNSET are public markers for int settings; maxHeight and maxWidth start at -2, the
     * same value as UNSET.
     */
    public static final int NONE = -1;
    public static final int UNSET = -2;

    /**
     * Starts at 255, the top of Android's 0–255 alpha range, so a badge built with the no-argument
     * constructor is fully opaque until set otherwise.
     */
    public int alpha = 255;

    /**
     * Boxed rather than int so it can hold null; this also holds for the other Integer fields.
     * Each is parceled with writeSerializable and read back with a cast from readSerializable.
     */
    public Integer textColor;

    public Integer numberColor;

    public Integer borderColor;

    public Integer badgeColor;

    /**
     * resourceId is the only field that writeToParcel never writes and the Parcel constructor
     * never reads, so a rebuilt instance always has 0 here.
     */
    public int resourceId;

    public int contentId;

    /**
     * Parceled as a String, so any spans or styling on the CharSequence are lost and a rebuilt
     * instance holds a plain String.
     */
    public CharSequence contentDescription;

    /**
     * Kept as a plain int and parceled with writeInt, so it can never be null, unlike the boxed
     * offset and size fields.
     */
    public int gravity = 0;

    public Integer horizontalOffset;

    public Integer verticalOffset;

    public Integer badgeWidth;

    public Integer badgeHeight;

    public Integer padding;

    /**
     * Boxed, so besides the true default it can be set to null; the getVisible caller has to
     * handle that case.
     */
    public Boolean visible = true;

    /**
     * Null by default; parceled through Java serialization rather than as a language tag.
     */
    public Locale locale;
    public int maxHeight = -2;
    public int maxWidth = -2;

    /**
     * Public entry that forwards the opcode and arguments unchanged to the private dispatch.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo (0xda144913 ^ SeedGenerator.getSeed()), so which case an
        // opcode reaches depends on the runtime seed, not on the opcode alone.
        switch (opcode % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Returns a boxed 0, the value that describeContents reports when its opcode lands
            // here.
            case 629:
                return 0;
            case 2354:
                // args[0] is the target Parcel; the flags passed as args[1] are not read. The
                // write order must match the Parcel constructor field for field, or every later
                // value is read into the wrong field.
                Parcel out = (Parcel) args[0];
                out.writeInt(this.contentId);
                out.writeSerializable(this.textColor);
                out.writeSerializable(this.badgeColor);
                out.writeInt(this.alpha);
                out.writeInt(this.maxWidth);
                out.writeInt(this.maxHeight);
                // contentDescription can be null; it is converted only when present, so
                // writeString gets null rather than a NullPointerException from toString.
                CharSequence charSequence = this.contentDescription;
                out.writeString(charSequence == null ? null : charSequence.toString());
                out.writeInt(this.gravity);
                out.writeSerializable(this.horizontalOffset);
                out.writeSerializable(this.verticalOffset);
                out.writeSerializable(this.numberColor);
                out.writeSerializable(this.borderColor);
                out.writeSerializable(this.badgeWidth);
                out.writeSerializable(this.badgeHeight);
                out.writeSerializable(this.padding);
                out.writeSerializable(this.visible);
                out.writeSerializable(this.locale);
                break;
            // Any other remainder does nothing and returns null.
            default:
                return null;
        }

        return null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // The result is cast to Integer and unboxed, so the selected case must return a non-null
        // Integer; a null result would throw NullPointerException.
        return (Integer) dispatch(34005);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // flags is boxed only to fit the varargs call and plays no part in what is written.
        dispatch(2354, out, Integer.valueOf(flags));
    }

    /**
     * The static accessors from here on read or write one field of the given instance; a null
     * badgeState throws NullPointerException.
     */
    public static int getAlpha(BadgeState badgeState) {
        return badgeState.alpha;
    }

    public static int setAlpha(BadgeState badgeState, int i) {
        badgeState.alpha = i;
        return i;
    }

    public static int getContentId(BadgeState badgeState) {
        return badgeState.contentId;
    }

    public static Integer getNumberColor(BadgeState badgeState) {
        return badgeState.numberColor;
    }

    public static Integer setNumberColor(BadgeState badgeState, Integer num) {
        badgeState.numberColor = num;
        return num;
    }

    public static int setContentId(BadgeState badgeState, int i) {
        badgeState.contentId = i;
        return i;
    }

    /**
     * Both methods work on textColor through getTextColor and setTextColor; neither reads or
     * writes horizontalOffset.
     */
    public static Integer getBaseHorizontalOffset(BadgeState badgeState) { return getTextColor(badgeState); }

    public static Integer setBaseHorizontalOffset(BadgeState badgeState, Integer num) { return setTextColor(badgeState, num); }

    public static Integer getTextColor(BadgeState badgeState) {
        return badgeState.textColor;
    }

    public static Integer setTextColor(BadgeState badgeState, Integer num) {
        badgeState.textColor = num;
        return num;
    }

    public static Integer getBorderColor(BadgeState badgeState) {
        return badgeState.borderColor;
    }

    public static Integer setBorderColor(BadgeState badgeState, Integer num) {
        badgeState.borderColor = num;
        return num;
    }

    public static Integer getHorizontalOffset(BadgeState badgeState) {
        return badgeState.horizontalOffset;
    }

    public static Integer setHorizontalOffset(BadgeState badgeState, Integer num) {
        badgeState.horizontalOffset = num;
        return num;
    }

    public static Integer getVerticalOffset(BadgeState badgeState) {
        return badgeState.verticalOffset;
    }

    public static Integer setVerticalOffset(BadgeState badgeState, Integer num) {
        badgeState.verticalOffset = num;
        return num;
    }

    public static Integer getBadgeWidth(BadgeState badgeState) {
        return badgeState.badgeWidth;
    }

    public static Integer setBadgeWidth(BadgeState badgeState, Integer num) {
        badgeState.badgeWidth = num;
        return num;
    }

    public static Integer getBadgeHeight(BadgeState badgeState) {
        return badgeState.badgeHeight;
    }

    public static Integer setBadgeHeight(BadgeState badgeState, Integer num) {
        badgeState.badgeHeight = num;
        return num;
    }

    public static Locale getLocale(BadgeState badgeState) {
        return badgeState.locale;
    }

    public static Locale setLocale(BadgeState badgeState, Locale locale) {
        badgeState.locale = locale;
        return locale;
    }

    /**
     * Static table of field accessors: args[0] is always the BadgeState and args[1] the new value
     * for setters. Remainders 10 to 39 alternate between a getter (even) and the matching setter
     * (odd). Remainders 4 to 9 mix them: 4 and 5 get and set contentId, 6 and 9 get and set alpha,
     * and 7 and 8 get and set horizontalOffset.
     */
    public static Object dispatch2(int opcode, Object... args) {
        BadgeState badgeState;
        switch (opcode % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 4:
                // Returns contentId autoboxed to Integer.
                return ((BadgeState) args[0]).contentId;
            case 5:
                // Setters for int fields unbox args[1], so a null value throws
                // NullPointerException. Setters for boxed fields store null as given.
                return Integer.valueOf(((BadgeState) args[0]).contentId = ((Integer) args[1]).intValue());
            case 6:
                return Integer.valueOf(((BadgeState) args[0]).alpha);
            case 7:
                return ((BadgeState) args[0]).horizontalOffset;
            case 8:
                badgeState = (BadgeState) args[0];
                Integer num = (Integer) args[1];
                badgeState.horizontalOffset = num;
                return num;
            case 9:
                return Integer.valueOf(((BadgeState) args[0]).alpha = ((Integer) args[1]).intValue());
            case 10:
                return ((BadgeState) args[0]).verticalOffset;
            case 11:
                badgeState = (BadgeState) args[0];
                Integer num2 = (Integer) args[1];
                badgeState.verticalOffset = num2;
                return num2;
            case 12:
                return ((BadgeState) args[0]).numberColor;
            case 13:
                badgeState = (BadgeState) args[0];
                Integer num3 = (Integer) args[1];
                badgeState.numberColor = num3;
                return num3;
            case 14:
                return ((BadgeState) args[0]).borderColor;
            case 15:
                badgeState = (BadgeState) args[0];
                Integer num4 = (Integer) args[1];
                badgeState.borderColor = num4;
                return num4;
            case 16:
                return ((BadgeState) args[0]).badgeWidth;
            case 17:
                badgeState = (BadgeState) args[0];
                Integer num5 = (Integer) args[1];
                badgeState.badgeWidth = num5;
                return num5;
            case 18:
                return ((BadgeState) args[0]).badgeHeight;
            case 19:
                badgeState = (BadgeState) args[0];
                Integer num6 = (Integer) args[1];
                badgeState.badgeHeight = num6;
                return num6;
            case 20:
                return ((BadgeState) args[0]).padding;
            case 21:
                badgeState = (BadgeState) args[0];
                Integer num7 = (Integer) args[1];
                badgeState.padding = num7;
                return num7;
            case 22:
                return ((BadgeState) args[0]).locale;
            case 23:
                // The assignment expression itself is returned, so the result is the locale just
                // stored.
                return ((BadgeState) args[0]).locale = ((Locale) args[1]);
            case 24:
                return ((BadgeState) args[0]).contentDescription;
            case 25:
                return ((BadgeState) args[0]).contentDescription = ((CharSequence) args[1]);
            case 26:
                return Integer.valueOf(((BadgeState) args[0]).gravity);
            case 27:
                return Integer.valueOf(((BadgeState) args[0]).gravity = ((Integer) args[1]).intValue());
            case 28:
                return Integer.valueOf(((BadgeState) args[0]).resourceId);
            case 29:
                return Integer.valueOf(((BadgeState) args[0]).resourceId = ((Integer) args[1]).intValue());
            case 30:
                return ((BadgeState) args[0]).visible;
            case 31:
                return ((BadgeState) args[0]).visible = ((Boolean) args[1]);
            case 32:
                return Integer.valueOf(((BadgeState) args[0]).maxHeight);
            case 33:
                return Integer.valueOf(((BadgeState) args[0]).maxHeight = ((Integer) args[1]).intValue());
            case 34:
                return Integer.valueOf(((BadgeState) args[0]).maxWidth);
            case 35:
                return Integer.valueOf(((BadgeState) args[0]).maxWidth = ((Integer) args[1]).intValue());
            case 36:
                return ((BadgeState) args[0]).textColor;
            case 37:
                badgeState = (BadgeState) args[0];
                Integer num8 = (Integer) args[1];
                badgeState.textColor = num8;
                return num8;
            case 38:
                return ((BadgeState) args[0]).badgeColor;
            case 39:
                badgeState = (BadgeState) args[0];
                Integer num9 = (Integer) args[1];
                badgeState.badgeColor = num9;
                return num9;
            // Remainders outside 4 to 39 return null without touching any badge.
            default:
                return null;
        }
    }

    public static CharSequence getContentDescription(BadgeState badgeState) {
        return badgeState.contentDescription;
    }

    public static CharSequence setContentDescription(BadgeState badgeState, CharSequence charSequence) {
        badgeState.contentDescription = charSequence;
        return charSequence;
    }

    public static int getResourceId(BadgeState badgeState) {
        return badgeState.resourceId;
    }

    public static int setGravity(BadgeState badgeState, int i) {
        badgeState.gravity = i;
        return i;
    }

    public static int getGravity(BadgeState badgeState) {
        return badgeState.gravity;
    }

    public static int setMaxHeight(BadgeState badgeState, int i) {
        badgeState.maxHeight = i;
        return i;
    }

    public static Boolean getVisible(BadgeState badgeState) {
        return badgeState.visible;
    }

    public static Boolean setVisible(BadgeState badgeState, Boolean bool) {
        badgeState.visible = bool;
        return bool;
    }

    public static int getMaxHeight(BadgeState badgeState) {
        return badgeState.maxHeight;
    }

    public static int setMaxWidth(BadgeState badgeState, int i) {
        badgeState.maxWidth = i;
        return i;
    }

    public static int getMaxWidth(BadgeState badgeState) {
        return badgeState.maxWidth;
    }

    public static int setResourceId(BadgeState badgeState, int i) {
        badgeState.resourceId = i;
        return i;
    }

    public static Integer getPadding(BadgeState badgeState) {
        return badgeState.padding;
    }

    public static Integer setPadding(BadgeState badgeState, Integer num) {
        badgeState.padding = num;
        return num;
    }

    public static Integer getBadgeColor(BadgeState badgeState) {
        return badgeState.badgeColor;
    }

    public static Integer setBadgeColor(BadgeState badgeState, Integer num) {
        badgeState.badgeColor = num;
        return num;
    }

    /**
     * Reads the fields in exactly the order the writing case in dispatch emits them. Each
     * readSerializable result is cast to the field's type.
     */
    public BadgeState(Parcel parcel) {
        this.contentId = parcel.readInt();
        this.textColor = (Integer) parcel.readSerializable();
        this.badgeColor = (Integer) parcel.readSerializable();
        this.alpha = parcel.readInt();
        this.maxWidth = parcel.readInt();
        this.maxHeight = parcel.readInt();
        // Comes back as a String, or null if null was written.
        this.contentDescription = parcel.readString();
        this.gravity = parcel.readInt();
        this.horizontalOffset = (Integer) parcel.readSerializable();
        this.verticalOffset = (Integer) parcel.readSerializable();
        this.numberColor = (Integer) parcel.readSerializable();
        this.borderColor = (Integer) parcel.readSerializable();
        this.badgeWidth = (Integer) parcel.readSerializable();
        this.badgeHeight = (Integer) parcel.readSerializable();
        this.padding = (Integer) parcel.readSerializable();
        this.visible = (Boolean) parcel.readSerializable();
        this.locale = (Locale) parcel.readSerializable();
    }

    /**
     * Leaves every field at its initializer: alpha 255, gravity 0, visible true, maxHeight and
     * maxWidth -2, and the rest null or 0.
     */
    public BadgeState() {
    }

    // android.os.Parcelable
    public static final Parcelable.Creator<BadgeState> CREATOR = new BadgeStateCreator();
}
