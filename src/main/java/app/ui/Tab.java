/*
 * Holds the state of one tab (text, icon, custom view, content description, tag, id, position and
 * mode) along with links to the owning DataAdapter and to the MeasuredView that draws it. Every
 * public method passes a numeric code, plus any arguments, to the private dispatcher call, and the
 * static accessors pass theirs to callStatic. Both reduce the code modulo a value derived from
 * SeedGenerator.getSeed() and run the case that the remainder selects. Setters that change what is
 * shown store the field and then call updateView, so the attached view, if any, refreshes.
 * Selecting a tab or asking whether it is selected needs parent to be set.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public class Tab {

    /**
     * Sentinel for a tab that has no place in its parent; position starts here and reset puts it
     * back.
     */
    public static final int NO_POSITION = -1;

    public CharSequence text;
    public View customView;
    public MeasuredView tabView;
    public CharSequence contentDescription;
    public DataAdapter parent;
    public Object tag;
    public Drawable icon;
    public int position = NO_POSITION;
    /**
     * Starts at 1; reset leaves it unchanged.
     */
    public int mode = 1;
    public int viewId = View.NO_ID;


    /**
     * Each accessor below casts whatever its code's case returns, so a code that reaches another
     * case gives a ClassCastException, and an int or boolean accessor whose code lands on the
     * default branch throws NullPointerException when it unboxes null.
     */
    public BadgeContext getViewTag() {
        return (BadgeContext) call(11921);
    }

    public CharSequence getViewContentDescription() {
        return (CharSequence) call(123970);
    }

    public View getCustomView() {
        return (View) call(150195);
    }

    /**
     * Lets outside code reach any case of call with its own code and arguments.
     */
    public Object dispatch(int i, Object... o) {
        return call(i, o);
    }

    public Drawable getIcon() {
        return (Drawable) call(128740);
    }

    public int getId() {
        return (Integer) call(176421);
    }

    public BadgeContext getOrCreateViewTag() {
        return (BadgeContext) call(83446);
    }

    public int getPosition() {
        return (Integer) call(202647);
    }

    public int getMode() {
        return (Integer) call(224104);
    }

    public Object getTag() {
        return call(73913);
    }

    public CharSequence getContentDescription() {
        return (CharSequence) call(85834);
    }

    public boolean isSelected() {
        return (Boolean) call(57227);
    }

    public void removeViewTag() {
        call(109676);
    }

    public void reset() {
        call(123981);
    }

    public void select() {
        call(207422);
    }

    public Tab setText(int resId) {
        return (Tab) call(26239, resId);
    }

    public Tab setText(CharSequence text) {
        return (Tab) call(200272, text);
    }

    public Tab setCustomView(int layoutRes) {
        return (Tab) call(109681, layoutRes);
    }

    public Tab setCustomView(View view) {
        return (Tab) call(83458, view);
    }

    public Tab setIcon(int resId) {
        return (Tab) call(226499, resId);
    }

    public Tab setIcon(Drawable icon) {
        return (Tab) call(76308, icon);
    }

    public Tab setId(int id) {
        return (Tab) call(233653, id);
    }

    public void setPosition(int position) {
        call(183590, position);
    }

    public Tab setMode(int mode) {
        return (Tab) call(126375, mode);
    }

    public Tab setTag(Object tag) {
        return (Tab) call(119224, tag);
    }

    public Tab setContentDescription(int resId) {
        return (Tab) call(81081, resId);
    }

    public Tab setContentDescription(CharSequence contentDescription) {
        return (Tab) call(207434, contentDescription);
    }

    public void updateView() {
        call(114459);
    }

    public static int idOf(Tab tab) {
        return (Integer) callStatic(164525, tab);
    }

    // Routes i, reduced by the runtime key, to the matching member operation.
    private Object call(int i, Object... o) {
        Object result = null;
        // The divisor is 0xda144913 XORed with the runtime seed, so the case a code reaches
        // depends on that seed; a remainder that matches no case returns null from the default
        // branch.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                result = MeasuredView.tagOf(tabView);
                break;
            case 2: {
                MeasuredView view = tabView;
                // Null-safe: when no view is attached, null is returned instead of a description.
                result = view == null ? null : view.getContentDescription();
                break;
            }
            case 3:
                result = customView;
                break;
            case 4:
                result = icon;
                break;
            case 5:
                result = viewId;
                break;
            case 6:
                // Unlike case 1, this goes through MeasuredView.obtainTag.
                result = MeasuredView.obtainTag(tabView);
                break;
            case 7:
                result = position;
                break;
            case 8:
                result = mode;
                break;
            case 9:
                result = tag;
                break;
            case 10:
                result = contentDescription;
                break;
            case 11: {
                DataAdapter adapter = parent;
                // Asking about selection without a parent throws IllegalArgumentException with a
                // decoded message.
                if (adapter == null) {
                    String message = StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0xffffd7a2));
                    throw new IllegalArgumentException(message);
                }
                int selected = adapter.getSelectedTabPosition();
                // Both checks are needed because NO_POSITION is also -1. With nothing selected
                // (-1), a detached tab at position -1 must not count as selected. If the adapter
                // reports 2 and position is 2, the result is true.
                result = selected != -1 && selected == position;
                break;
            }
            case 12:
                MeasuredView.removeTag(tabView);
                break;
            case 13:
                // Drops both links and every piece of content and returns position and viewId to
                // their sentinels; mode keeps its value.
                parent = null;
                tabView = null;
                tag = null;
                icon = null;
                viewId = View.NO_ID;
                contentDescription = null;
                text = null;
                position = NO_POSITION;
                customView = null;
                break;
            case 14: {
                DataAdapter adapter = parent;
                if (adapter == null) {
                    String message = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff9071));
                    throw new IllegalArgumentException(message);
                }
                // Selection is left to the adapter, which receives this tab.
                adapter.selectTab(this);
                break;
            }
            case 15: {
                int res2 = (int) o[0];
                DataAdapter adapter = parent;
                if (adapter != null) {
                    // Resolves the resource through the parent's Resources, then re-enters
                    // setText(CharSequence) so the text is stored and the view is refreshed in one
                    // place.
                    result = setText(adapter.getResources().getText(res2));
                    break;
                }
                // Without a parent, the message is built by shifting each code point back by a
                // key-table entry XORed with key plus index, and the call always throws.
                short key = (short) (RandomSource.nextInt2() ^ 0x612e);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[length] = codec.fromCode(codec.toCode(codePoint)
                            - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (key + length)));
                    length++;
                }
                String message = new String(chars, 0, length);
                throw new IllegalArgumentException(message);
            }
            case 16:
                text = (CharSequence) o[0];
                // A text change becomes visible only after this refresh.
                updateView();
                result = this;
                break;
            case 17: {
                int layoutRes = (int) o[0];
                // Inflates the layout with tabView as parent so its layout params resolve, but
                // with attachToRoot false, and passes the result to setCustomView(View); tabView
                // must be set because its context is used.
                result = setCustomView(LayoutInflater.from(tabView.getContext()).inflate(
                        layoutRes, tabView, false));
                break;
            }
            case 18:
                customView = (View) o[0];
                updateView();
                result = this;
                break;
            case 19: {
                int res1 = (int) o[0];
                DataAdapter adapter = parent;
                if (adapter == null) {
                    String message = StringDecoder.decode("",
                            (short) (ConfigSeedE.getSeed() ^ 0xffffcc02), (short) (ConfigSeedE.getSeed() ^ 0xffff9675));
                    throw new IllegalArgumentException(message);
                }
                // Loads the drawable from the parent's Context through AppCompatResources, then
                // stores it via setIcon(Drawable).
                result = setIcon(AppCompatResources.getDrawable(adapter.getContext(), res1));
                break;
            }
            case 20:
                icon = (Drawable) o[0];
                // When parent.tabGravity is 1 or parent.tabMode is 2, the parent re-lays out all
                // of its tab views before this tab refreshes; parent must be non-null here.
                if (parent.tabGravity == 1 || parent.tabMode == 2) {
                    parent.updateTabViews(true);
                }
                updateView();

                // When ViewOverlayHelper.enabled is set and the view carries a tag whose drawable
                // is visible, the view is also invalidated so that drawable redraws.
                if (ViewOverlayHelper.enabled && MeasuredView.hasTag(tabView)
                        && MeasuredView.tagDrawable(tabView).isVisible()) {
                    tabView.invalidate();
                }
                result = this;
                break;
            case 21: {
                int id = (int) o[0];
                // The id is stored and also applied to the attached view, so both stay in step
                // without a full updateView.
                viewId = id;
                MeasuredView view = tabView;
                if (view != null) {
                    view.setId(id);
                }
                result = this;
                break;
            }
            case 22:
                // Only records the index; the view is not refreshed and nothing is returned.
                position = (int) o[0];
                break;
            case 23:
                mode = (Integer) o[0];
                // Same relayout rule as for an icon change: gravity 1 or tab mode 2 makes the
                // parent update all tab views.
                if (parent.tabGravity == 1 || parent.tabMode == 2) {
                    parent.updateTabViews(true);
                }
                updateView();

                if (ViewOverlayHelper.enabled && MeasuredView.hasTag(tabView)
                        && MeasuredView.tagDrawable(tabView).isVisible()) {
                    tabView.invalidate();
                }
                result = this;
                break;
            case 24:
                tag = (Object) o[0];
                result = this;
                break;
            case 25: {
                int res3 = (int) o[0];
                DataAdapter adapter = parent;
                if (adapter == null) {
                    String message = StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0x2c3f));
                    throw new IllegalArgumentException(message);
                }
                result = setContentDescription(adapter.getResources().getText(res3));
                break;
            }
            case 26: {
                CharSequence contentDesc = (CharSequence) o[0];
                // The description is pushed straight to the view only when the tab has no text and
                // the new description is non-empty. It is then always stored and passed through
                // updateView.
                if (TextUtils.isEmpty(text) &&
                        !TextUtils.isEmpty(contentDesc)) {
                    tabView.setContentDescription(contentDesc);
                }
                contentDescription = contentDesc;
                updateView();
                result = this;
                break;
            }
            case 27: {
                MeasuredView view = tabView;
                if (view != null) {
                    // With no attached view, updateView does nothing.
                    view.update();
                }
                break;
            }
            default:
                return null;
        }
        return result;

    }

    /**
     * Static reads of one field from the Tab in o[0], chosen by the same seed-based remainder;
     * unmatched codes give null.
     */
    public static Object callStatic(int i, Object... o) {
        Object result;
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 29:
                result = ((Tab) o[0]).viewId;
                break;
            case 30:
                result = ((Tab) o[0]).mode;
                break;
            case 31:
                result = ((Tab) o[0]).text;
                break;
            case 32:
                result = ((Tab) o[0]).contentDescription;
                break;
            default:
                return null;
        }
        return result;
    }

    public static int modeOf(Tab tab) {
        return (Integer) callStatic(231278, tab);
    }

    public static CharSequence textOf(Tab tab) {
        return (CharSequence) callStatic(188367, tab);
    }

    public static CharSequence contentDescriptionOf(Tab tab) {
        return (CharSequence) callStatic(38176, tab);
    }
}
