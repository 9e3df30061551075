/*
 * A view group that adds itself to a host at construction, holds child views and drawables, and
 * draws them shifted to the anchor's position relative to the host and clipped to the anchor's
 * size. Every public and overridden method forwards its arguments to handle with an opcode, and
 * handle picks a case from the opcode's remainder against a divisor derived from SeedGenerator.
 * Adds first run the state check, which throws once the overlay is detached. Removals run the
 * visibility check, which detaches the overlay from the host when no views and no drawables
 * remain. Touch events are not consumed, and layout does nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * DrawableOverlay is a view group that is added to a host <code>ViewGroup</code>
 * and draws its child views and drawables clipped to the bounds of an anchor view.
 * Drawables are added through {@link #addDrawable(android.graphics.drawable.Drawable)}.
 * It removes itself from the host once it holds neither views nor drawables.
 */
public class DrawableOverlay extends ViewGroup {

  /**
   * Reflected ViewGroup method taking two ints and a Rect, looked up once in the static block; it
   * stays null when the lookup fails, and the child-rect case then skips the call.
   */
  public static Method childRectMethod;

  static {
    // The method name is built one code point at a time: each is complemented by the CharCodec
    // chosen for it, mixed with a KeyTable entry and two shorts from RandomSource, then encoded
    // back.
    short s = (short) (RandomSource.nextInt2() ^ 0x2ca1);
    short s1 = (short) (RandomSource.nextInt2() ^ 0x76ac);
    int[] is = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.complement(codePoint);
      // Keys repeat in a cycle through KEYS[i % KEYS.length]; with four keys, the fifth code point
      // reuses the first key.
      short key = KeyTable.KEYS[i % KeyTable.KEYS.length];
      int step = i * s1;
      is[i] = codec.encode(value - (key ^ (step & s) + (step | s)));
      i++;
    }
    // Only the first i entries are filled by the loop, so the name holds exactly the code points
    // that were read.
    String methodName = new String(is, 0, i);
    Method method = null;
    try {
      method = ViewGroup.class.getDeclaredMethod(methodName, int.class, int.class, Rect.class);
    } catch (NoSuchMethodException e) {
      method = null;
    }
    childRectMethod = method;
  }

  /**
   * Set when the overlay removes itself from the host; after that, the state check throws on every
   * add.
   */
  public boolean detached;
  public ViewGroup host;
  public View anchor;
  /**
   * Created by the first drawable add, so null means no drawable was ever added; each reader
   * checks for null before using it.
   */
  public ArrayList<Drawable> drawables = null;
  public AnchorPosition anchorPosition;

  /**
   * The overlay takes the host's current width and height and joins the host at once, so a host
   * that has not been laid out yet gives it a size of zero.
   */
  public DrawableOverlay(Context context, ViewGroup host, View anchor, AnchorPosition position) {
    super(context);
    this.host = host;
    this.anchor = anchor;
    // With left and top at 0, setting right and bottom gives the overlay the host's size without a
    // layout pass.
    this.setRight(host.getWidth());
    this.setBottom(host.getHeight());
    host.addView(this);
    this.anchorPosition = position;
  }

  public void addDrawable(Drawable d) {
    handle(147809, d);
  }

  public void removeDrawable(Drawable d) {
    handle(138276, d);
  }

  public void addOverlayView(View v) {
    handle(195490, v);
  }

  @Override public boolean verifyDrawable(Drawable who) {
    return (boolean) handle(19086, who);
  }

  public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  /**
   * Removes the specified view from the overlay.
   *
   * @param v the view to remove
   */
  public void removeOverlayView(View v) {
    handle(162117, v);
  }

  @Override public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
    return (ViewParent) handle(146600, location, dirty);
  }

  @Override public void invalidateDrawable(Drawable drawable) {
    handle(77465, drawable);
  }

  @Override public void dispatchDraw(Canvas canvas) {
    handle(176427, canvas);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    return (boolean) handle(35772, ev);
  }

  @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
    handle(159741, changed, l, t, r, b);
  }

  /**
   * Throws once this overlay has been removed from its host.
   */
  private void checkState() {
    handle(126360);
  }

  /**
   * Removes this overlay from its host once it holds neither views nor drawables.
   */
  private void refreshVisibility() {
    handle(169273);
  }

  /**
   * Each case casts the entries of a in the order its wrapper passed them; remainders with no case
   * return null.
   */
  private Object handle(int op, Object... a) {
    switch (op % (SeedGenerator.getSeed() ^ 0xda144913)) {
      case 1: {
        Drawable d = (Drawable) a[0];
        // Throws if the overlay is already detached, before the list is touched.
        this.checkState();

        if (this.drawables == null) {
          this.drawables = new ArrayList<Drawable>();
        }
        // A drawable that is already in the list is ignored, so each drawable is held once and its
        // callback is set once.
        if (!this.drawables.contains(d)) {
          this.drawables.add(d);
          this.invalidate(d.getBounds());
          // With this overlay as its callback, the drawable's own invalidation requests come back
          // to invalidateDrawable here.
          d.setCallback((Drawable.Callback) this);
        }
        break;
      }
      case 14: {
        Drawable who = (Drawable) a[0];
        // Accepts drawables the superclass knows plus any in the overlay list, so invalidation
        // requests from listed drawables are honoured.
        return (super.verifyDrawable(who) || (this.drawables != null && this.drawables.contains(who)));
      }
      case 2: {
        View v = (View) a[0];
        this.checkState();
        // A view that has a ViewGroup parent is removed from it first, because a view can have
        // only one parent.
        if (v.getParent() instanceof ViewGroup) {
          ViewGroup parent = (ViewGroup) v.getParent();
          // When the old parent is a different, attached group, the view is shifted by the screen
          // offset between that parent and the host, so it stays in the same place on screen; for
          // example, a parent at (100, 300) and a host at (0, 50) move the view 100 right and 250
          // down.
          if (parent != this.host && parent.getParent() != null && ViewCompat.isAttachedToWindow(parent)) {
            int[] a2 = new int[2];
            int[] b = new int[2];
            parent.getLocationOnScreen(a2);
            this.host.getLocationOnScreen(b);
            ViewCompat.offsetLeftAndRight(v, a2[0] - b[0]);
            ViewCompat.offsetTopAndBottom(v, a2[1] - b[1]);
          }

          parent.removeView(v);

          if (v.getParent() != null) {
            parent.removeView(v);
          }
        }
        // Calls super.addView, so the view joins this group directly and the wrapper logic above
        // is not run again.
        super.addView(v);
        break;
      }
      case 3: {
        int left = (Integer) a[0];
        int top = (Integer) a[1];
        Rect r = (Rect) a[2];
        // Runs only when there is a host and the reflected method was found; reflection errors are
        // printed, and the case returns null either way.
        if (this.host != null && childRectMethod != null) {
          try {
            computeOffset(new int[2]);
            childRectMethod.invoke(this.host, left, top, r);
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          } catch (InvocationTargetException e) {
            e.printStackTrace();
          }
        }
        return null;
      }
      case 8:
        // Once detached, every add reaches this throw with an IllegalStateException.
        if (this.detached) {
          throw new IllegalStateException(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x48b1)));
        }
        break;
      case 12: {
        MotionEvent ev = (MotionEvent) a[0];
        // The overlay never consumes touches, so the host can pass them to its other children.
        return false;
      }
      case 9:
        // Detaches only when there are no child views and the drawable list is null or empty.
        if (this.getChildCount() == 0 && (this.drawables == null || this.drawables.size() == 0)) {
          this.detached = true;
          this.host.removeView(this);
        }
        break;
      case 13: {
        //do nothing
        boolean changed = (boolean) (Boolean) a[0];
        int l = (Integer) a[1];
        int t = (Integer) a[2];
        int r = (Integer) a[3];
        int b = (Integer) a[4];
        break;
      }
      case 11: {
        Canvas canvas = (Canvas) a[0];
        int[] a2 = new int[2];
        int[] b2 = new int[2];
        this.host.getLocationOnScreen(a2);
        this.anchor.getLocationOnScreen(b2);
        // Moves the canvas origin to the anchor's position relative to the host; a host at (0, 50)
        // and an anchor at (20, 150) move the origin to (20, 100).
        canvas.translate((float) (b2[0] - a2[0]), (float) (b2[1] - a2[1]));
        // The clip uses the anchor's size in the shifted space, so children and drawables outside
        // the anchor are cut off.
        canvas.clipRect(new Rect(0, 0, this.anchor.getWidth(), this.anchor.getHeight()));
        // Child views are drawn before the drawables, so the drawables appear on top.
        super.dispatchDraw(canvas);

        int s = this.drawables == null ? 0 : this.drawables.size();
        for (int i = 0; i < s; i++) {
          this.drawables.get(i).draw(canvas);
        }
        break;
      }
      case 5: {
        View v2 = (View) a[0];
        super.removeView(v2);
        this.refreshVisibility();
        break;
      }
      case 4: {
        Drawable d3 = (Drawable) a[0];
        if (this.drawables != null) {
          // A drawable that is not in the list still has its bounds invalidated and its callback
          // cleared.
          this.drawables.remove(d3);
          this.invalidate(d3.getBounds());
          d3.setCallback(null);
          this.refreshVisibility();
        }
        break;
      }
      case 10: {
        int[] a3 = (int[]) a[0];
        int[] b2_1 = new int[2];
        int[] c = new int[2];
        this.host.getLocationOnScreen(b2_1);
        this.anchor.getLocationOnScreen(c);
        // Writes the anchor's screen offset from the host into the caller's array, which needs at
        // least two slots.
        a3[0] = c[0] - b2_1[0];
        a3[1] = c[1] - b2_1[1];
        break;
      }
      case 1176: {
        int[] location2 = (int[]) a[0];
        Rect dr4 = (Rect) a[1];
        if (this.host != null) {
          // The dirty rect is shifted by the child's location and then by the anchor offset, and
          // the location is zeroed so the superclass does not shift the rect a second time.
          dr4.offset(location2[0], location2[1]);

          if (this.host != null) {
            location2[0] = 0;
            location2[1] = 0;
            int arr[] = {0, 0};
            computeOffset(arr);
            dr4.offset(arr[0], arr[1]);
            return super.invalidateChildInParent(location2, dr4);
          } else {
            this.invalidate(dr4);
          }
        }
        break;
      }
      case 1177: {
        Drawable dr2 = (Drawable) a[0];
        // Only the drawable's bounds are invalidated, not the whole overlay.
        this.invalidate(dr2.getBounds());
        break;
      }
      default:
        return null;
    }
    return null;
  }

  /**
   * Forwards to the reflected-call case, which always returns null.
   */
  public ViewParent getChildRect(int left, int top, Rect r) {
    return (ViewParent) handle(219331, left, top, r);
  }

  /**
   * Fills a with the anchor's offset from the host through the offset case.
   */
  private void computeOffset(int[] a) {
    handle(152586, a);
  }
}
