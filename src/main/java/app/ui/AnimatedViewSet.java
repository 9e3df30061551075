/*
 * Animator update listener that fans each animation frame out to a fixed array of views through a
 * per-view callback, plus static helpers that copy a ValueAnimator's current Float value into one
 * view's alpha, scale, or X or Y translation. Factory methods pass an integer selector and their
 * arguments to dispatchStatic, which reduces the selector by a runtime key from
 * SeedGenerator.getSeed() and picks a case that builds an AnimatedViewSet with a particular
 * callback, sets a view property, or forwards to another helper. On each frame onAnimationUpdate
 * goes to applyToViews, which calls transformer.onAnimationUpdate once for every stored view.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Collection;

public class AnimatedViewSet implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Views captured at construction; the Collection constructor copies them into a new array,
     * while the varargs constructor keeps the caller's array itself, so later writes to that array
     * show up in later frames.
     */
    public final View[] views;

    /**
     * Callback run once per view on every animation frame, always receiving the same ValueAnimator
     * as the listener.
     */
    public final AnimatorViewCallback transformer;

    /**
     * Public entry into applyToViews; a selector that does not reduce to the handled case does
     * nothing and returns null.
     */
    public Object dispatch(int selector, Object... args) {
        return applyToViews(selector, args);
    }

    public static void animateAlpha(final ValueAnimator valueAnimator, View view) {

        dispatchStatic(207412, valueAnimator, view);

    }

    public static void animateScale(ValueAnimator valueAnimator, View view) {
        dispatchStatic(54834, valueAnimator, view);
    }

    public static void animateTranslationX(final ValueAnimator valueAnimator, View view) {

        dispatchStatic(28611, valueAnimator, view);

    }

    public static void animateTranslationY(ValueAnimator valueAnimator, View view) {
        dispatchStatic(171649, valueAnimator, view);
    }

    public static void applyAlpha(ValueAnimator valueAnimator, View view) {
        dispatchStatic(76299, valueAnimator, view);
    }

    public static AnimatedViewSet alphaListener(Collection<View> collection) {
        // The Collection travels as args[0] and the result is cast, so a selector landing on a
        // property-setting case gives null here.
        return (AnimatedViewSet) dispatchStatic(76295, collection);
    }

    public static AnimatedViewSet scaleListener(Collection<View> collection) {
        return (AnimatedViewSet) dispatchStatic(33385, collection);
    }

    public static AnimatedViewSet translationYListener(Collection<View> collection) {
        return (AnimatedViewSet) dispatchStatic(114449, collection);
    }

    public static AnimatedViewSet alphaListener(View... views) {
        // The array is wrapped in a new Object[] so dispatchStatic receives the whole View[] as
        // args[0] instead of having it spread into separate arguments.
        return (AnimatedViewSet) dispatchStatic(119208, new Object[]{views});
    }

    public static AnimatedViewSet scaleListener(View... views) {
        return (AnimatedViewSet) dispatchStatic(33386, new Object[]{views});
    }

    public static AnimatedViewSet translationYListener(View... views) {
        return (AnimatedViewSet) dispatchStatic(69154, new Object[]{views});
    }

    public AnimatedViewSet(AnimatorViewCallback animatorViewCallback, Collection<View> collection) {

        this.transformer = animatorViewCallback;
        // toArray(new View[0]) builds a fresh array sized to the collection; an empty collection
        // gives an empty array, and frames then touch no views.
        this.views = collection.toArray(new View[0]);
    }

    // The selector is reduced by a key computed at runtime; each case is one operation.
    public static Object dispatchStatic(int selector, Object... args) {
        // result stays null for the property-setting cases, so only the constructing cases return
        // a non-null value.
        AnimatedViewSet result = null;
        switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                // Cases 1 to 4 set nothing themselves; they call the public apply helpers, which
                // re-enter this method with another selector.
                applyTranslationY((ValueAnimator) args[0], (View) args[1]);
                break;
            case 2:
                applyScale((ValueAnimator) args[0], (View) args[1]);
                break;
            case 3:
                applyTranslationX((ValueAnimator) args[0], (View) args[1]);
                break;
            case 4:
                applyAlpha((ValueAnimator) args[0], (View) args[1]);
                break;
            case 7:
                {
                    Collection collection = (Collection) args[0];
                    // The raw Collection goes to the Collection constructor, which copies it into
                    // an array.
                    result = new AnimatedViewSet(new AlphaUpdateCallback(), collection);
                    break;
                }
            case 8:
                {
                    View[] views = (View[]) args[0];
                    result = new AnimatedViewSet(new AlphaUpdateCallback(), views);
                    break;
                }
            case 9:
                {
                    Collection collection = (Collection) args[0];
                    result = new AnimatedViewSet(new AnimatorHighlighter(), collection);
                    break;
                }
            case 10:
                {
                    View[] views = (View[]) args[0];
                    result = new AnimatedViewSet(new AnimatorHighlighter(), views);
                    break;
                }
            case 11:
                {
                    // Casting getAnimatedValue() to Float requires a float-producing animator such
                    // as one from ValueAnimator.ofFloat; an int animator makes this cast throw
                    // ClassCastException.
                    ValueAnimator valueAnimator = (ValueAnimator) args[0];
                    ((View) args[1]).setAlpha((Float) valueAnimator.getAnimatedValue());
                    break;
                }
            case 12:
                {
                    ValueAnimator valueAnimator = (ValueAnimator) args[0];
                    View view = (View) args[1];
                    Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                    // One animated value drives both axes, so the view scales uniformly; for
                    // example 0.5 halves both width and height around the pivot.
                    view.setScaleX(animatedValue);
                    view.setScaleY(animatedValue);
                    break;
                }
            case 13:
                {
                    ValueAnimator valueAnimator = (ValueAnimator) args[0];
                    ((View) args[1]).setTranslationX((Float) valueAnimator.getAnimatedValue());
                    break;
                }
            case 14:
                {
                    ValueAnimator valueAnimator = (ValueAnimator) args[0];
                    ((View) args[1]).setTranslationY((Float) valueAnimator.getAnimatedValue());
                    break;
                }
            case 15:
                {
                    Collection collection = (Collection) args[0];
                    result = new AnimatedViewSet(new AnimatorHelper(), collection);
                    break;
                }
            case 16:
                {
                    View[] views = (View[]) args[0];
                    result = new AnimatedViewSet(new AnimatorHelper(), views);
                    break;
                }
            case 17:
                {
                    Collection collection = (Collection) args[0];
                    result = new AnimatedViewSet(new TranslationYUpdateCallback(), collection);
                    break;
                }
            case 18:
                {
                    View[] views = (View[]) args[0];
                    result = new AnimatedViewSet(new TranslationYUpdateCallback(), views);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object applyToViews(int selector, Object... args) {
        // Only one case does work; it walks the views array in order, so callbacks run in the
        // collection's iteration order or the caller's array order.
        switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1443:
                ValueAnimator valueAnimator = (ValueAnimator) args[0];
                for (View view : this.views) {
                    // Every view is handed the same animator, so all views read the same animated
                    // value within one frame.
                    this.transformer.onAnimationUpdate(valueAnimator, view);
                }
                break;
            default:
                return null;
        }
        // Both paths return null; callers use this only for its side effects.
        return null;
    }

    public static AnimatedViewSet translationXListener(View... views) {
        return (AnimatedViewSet) dispatchStatic(38160, new Object[]{views});
    }

    public static AnimatedViewSet translationXListener(Collection<View> collection) {
        return (AnimatedViewSet) dispatchStatic(135903, collection);
    }

    public static void applyTranslationY(ValueAnimator valueAnimator, View view) {
        dispatchStatic(78686, valueAnimator, view);
    }

    public static void applyScale(ValueAnimator valueAnimator, View view) {
        dispatchStatic(152588, valueAnimator, view);
    }

    public static void applyTranslationX(ValueAnimator valueAnimator, View view) {
        dispatchStatic(219341, valueAnimator, view);
    }

    public AnimatedViewSet(AnimatorViewCallback animatorViewCallback, View... viewArr) {

        this.transformer = animatorViewCallback;
        // The array is stored as given, without a copy.
        this.views = viewArr;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // Called by the animator on every frame; passes the animator on to applyToViews with a
        // fixed selector.
        applyToViews(223155, valueAnimator);

    }

    /** Alpha listener for the views of the collection (as alphaListener). */
    public static AnimatedViewSet ofCollection(Collection<View> collection) {
        return alphaListener(collection);
    }

    /** Translation-X listener for the views of the collection (as translationXListener). */
    public static AnimatedViewSet ofCollectionDecelerate(Collection<View> collection) {
        return translationXListener(collection);
    }
}
