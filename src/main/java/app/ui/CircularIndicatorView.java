/*
 * A progress indicator view whose getters, setters, factory methods and initializer each pass a
 * fixed id to dispatch instead of holding their own bodies. dispatch reduces the id by a modulus
 * mixed with SeedGenerator.getSeed() and runs the matching case against the inherited config
 * field, cast to IndicatorConfig. Setter cases write the config and call invalidate so the view
 * redraws. Remainders with no local case go to BaseIndicatorView.dispatch. The constructors chain
 * down to the three-argument form, which calls initialize after the superclass constructor
 * returns.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CircularIndicatorView extends BaseIndicatorView {

  /**
   * Default style resource that the three-argument constructor passes to the superclass.
   */
  public static final int DEFAULT_STYLE = StyleIds.defaultIndicator;

  public static final int MODE_DETERMINATE = 0;
  public static final int MODE_INDETERMINATE = 1;

  @Override
  public ProgressStyle createIndeterminateDrawable(Context context, AttributeSet attrs) {
    return (ProgressStyle) dispatch(121593, context, attrs);
  }

  /**
   * Creates a new {@link IndicatorConfig} from the given context and attributes.
   */
  public IndicatorConfig createDrawable(Context context, AttributeSet attrs) {
    return (IndicatorConfig) dispatch( 226481, context, attrs);
  }

  public int getIndicatorWidth() {
    return (Integer) dispatch(50066);
  }

  public int getIndicatorHeight() {
    return (Integer) dispatch(197875);
  }

  /**
   * Returns the track thickness. The setter keeps it at no less than twice the minimum size.
   *
   * @see #setTrackThickness(int)
   */
  public int getTrackThickness() {
    return (Integer) dispatch(176420);
  }

  /**
   * Sets the width of the indicator.
   */
  public void setIndicatorWidth(int length) {
    dispatch(219333,length);
  }

  /**
   * Sets the height of indicator.
   */
  public void setIndicatorHeight(int height) {
    dispatch(219334,height);
  }

  /**
   * Sets the track thickness, raised to at least twice the minimum size, and refreshes the
   * configuration when it changes.
   *
   * @see #getTrackThickness()
   */
  public void setTrackThickness(int trackThickness) {
    dispatch(102519,trackThickness);
  }

  // Routes each call id to its body; unknown ids go to the superclass.
  @Override
  public Object dispatch(int id, Object... args) {
    // The modulus is a constant XORed with the runtime seed, so which case an id reaches depends
    // on SeedGenerator.getSeed(). The default branch hands the superclass this remainder, not the
    // raw id.
    int key = id % (0xda144913 ^ SeedGenerator.getSeed());
    switch (key) {
      case 1: {
          final Context context = (Context) args[0];
          final AttributeSet attrs = (AttributeSet) args[1];

          // Builds a fresh config from the XML attributes; this case does not store it in the
          // config field.
          return  new IndicatorConfig(context, attrs);
        }

      case 2: {
          return  ((IndicatorConfig) config).indicatorWidth;
        }

      case 3: {
          return  ((IndicatorConfig) config).indicatorHeight;
        }

      case 4: {
          return  ((IndicatorConfig) config).trackThickness;
        }

      // Width is stored and invalidated every time, while the height and thickness cases skip the
      // redraw when the value is unchanged.
      case 5: {
          final int index = (Integer) args[0];

          ((IndicatorConfig) config).indicatorWidth = index;
          invalidate();
          break;
        }

      case 6: {
          final int height = (Integer) args[0];

          if (((IndicatorConfig) config).indicatorHeight != height) {
            ((IndicatorConfig) config).indicatorHeight = height;

            invalidate();
          }

          break;
        }

      case 7: {
          final int index = (Integer) args[0];
          // Raises the request to at least twice getMinimumSize(). With a minimum of 4, a request
          // of 3 becomes 8 and a request of 10 stays 10.
          int trackThickness = Math.max(index, getMinimumSize() * 2);

          // A change triggers refreshState and then invalidate; setting the same value again does
          // neither.
          if (((IndicatorConfig) config).trackThickness != trackThickness) {
            ((IndicatorConfig) config).trackThickness = trackThickness;

            ((IndicatorConfig) config).refreshState();
            invalidate();
          }

          break;
        }

      case 9: {
          final Context context = (Context) args[0];
          final AttributeSet attrs = (AttributeSet) args[1];

          // Delegates to createDrawable, which goes back through dispatch.
          return  createDrawable(context, attrs);
        }

      case 27: {
          final int idx = (Integer) args[0];
          // Calls the superclass setter directly, because the override on this class dispatches
          // back into this method.
          super.setIndicatorLevel(idx);
          ((IndicatorConfig) config).refreshState();
          break;
        }

      case 35: {
        // Builds the indeterminate and progress drawables from the same config and installs them
        // on the view.
        setIndeterminateDrawable(IndeterminateDrawables.create(getContext(), (IndicatorConfig) config));
        setProgressDrawable(ProgressDrawables.create(getContext(), (IndicatorConfig) config));
        break;
      }

      default:
        return super.dispatch(key, args);
    }

    // Setter cases break out here and return null; only getter and factory cases return a value.
    return null;
  }

  @Override
  public void setIndicatorLevel(int level) {
    dispatch(154987, level);
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface IndicatorDirection {}

  public CircularIndicatorView(Context context) {
    // Chains to the two-argument form with no attributes.
    this(context, null);
  }

  public CircularIndicatorView(Context context, AttributeSet attrs) {
    // Supplies the indicator style attribute as the default style attribute.
    this(context, attrs, LayoutIds.indicatorStyle);
  }

  public CircularIndicatorView(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, DEFAULT_STYLE);
    // initialize, and so dispatch, runs only after the superclass constructor has finished.
    initialize();
  }

  private void initialize() {
    dispatch(104931);
  }
}
