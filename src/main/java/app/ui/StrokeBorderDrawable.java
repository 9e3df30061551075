/*
 * Drawable that strokes a rounded-rectangle border whose color runs top to bottom through a
 * six-stop vertical LinearGradient built from four edge colors blended over a state-dependent base
 * color. Every Drawable override and setter forwards a selector and its arguments to
 * dispatchInternal, which reduces the selector by a key from SeedGenerator.getSeed() and runs one
 * case. Changes that affect the gradient set needsUpdate, and drawing rebuilds the shader only
 * while that flag is set, then clears it. Drawing and padding act only when the
 * ShapeAppearanceModel reports the bounds as a round rect; the outline covers other shapes with a
 * computed path.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

public class StrokeBorderDrawable extends Drawable {

    /**
     * Widths given to setStrokeWidth are multiplied by this before reaching the Paint; for example
     * width 3 gives a paint width of about 4.0.
     */
    public static final float STROKE_WIDTH_SCALE = 1.3333f;
    public final Path path;
    public final RectF drawBounds;
    /**
     * ConstantState returned by getConstantState, created once together with this drawable.
     */
    public final BorderState constantState;
    public final ShapePathProvider borderHelper;
    public final Paint strokePaint;
    /**
     * Reused RectF behind getBoundsF, so each call overwrites the previous result and callers must
     * not hold on to it.
     */
    public final RectF rectBuffer;
    /**
     * Scratch Rect filled by copyBounds before drawing, outlining or building the gradient.
     */
    public final Rect boundsCopy;
    /**
     * Starts true so the first draw builds the shader; set again on bounds, width, color-list or
     * state-color changes.
     */
    public boolean needsUpdate;
    /**
     * setColors stores the four edge colors without setting needsUpdate, so the gradient picks
     * them up at the next draw after another change sets the flag.
     */
    public int topColor;
    public int upperColor;
    public int bottomColor;
    public int lowerColor;
    public float strokeWidth;
    public ColorStateList colorStateList;
    /**
     * Base color the edge colors are composited over; taken from colorStateList for the current
     * state.
     */
    public int defaultColor;
    public ShapeAppearanceModel shape;

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }

    @Override
    public void draw(Canvas canvas) {

        dispatchInternal(38153, canvas);

    }

    public RectF getBoundsF() {
        return (RectF) dispatchInternal(47681);
    }

    @Override
    public ConstantState getConstantState() {
        return (ConstantState) dispatchInternal(216954);
    }

    @Override
    public int getOpacity() {
        return (Integer) dispatchInternal(28619);
    }

    @Override
    public void getOutline(Outline outline) {

        dispatchInternal(209804, outline);

    }

    @Override
    public boolean getPadding(Rect rect) {
        return (Boolean) this.dispatchInternal(183581, rect);
    }

    public ShapeAppearanceModel getShape() {
        return (ShapeAppearanceModel) dispatchInternal(205026);
    }

    @Override
    public boolean isStateful() {
        return (Boolean) dispatchInternal(66766);
    }

    @Override
    public void onBoundsChange(Rect rect) {

        dispatchInternal(40543, rect);

    }

    @Override
    public boolean onStateChange(int[] iArr) {

        return (Boolean) dispatchInternal(35017, iArr);

    }

    @Override
    public void setAlpha(int alpha) {

        dispatchInternal(123984, alpha);

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

        dispatchInternal(100145, colorFilter);

    }

    public void setColors(int topColor, int upperColor, int bottomColor, int lowerColor) {
        dispatchInternal(35765, topColor, upperColor, bottomColor, lowerColor);
    }

    public void setShape(ShapeAppearanceModel shapeModel) {

        dispatchInternal(181190, shapeModel);

    }

    public void setStrokeColors(ColorStateList colorStateList) {

        dispatchInternal(193107, colorStateList);

    }

    public void setStrokeWidth(float f) {

        dispatchInternal(26228, f);

    }

    public StrokeBorderDrawable(ShapeAppearanceModel shapeModel) {

        this.borderHelper = ShapePathProvider.getInstance();
        this.path = new Path();
        this.boundsCopy = new Rect();
        this.drawBounds = new RectF();
        this.rectBuffer = new RectF();
        this.constantState = new BorderState(this, null);
        this.needsUpdate = true;
        this.shape = shapeModel;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing the stroked corners.
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);

    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                // getBounds() is copied into the shared buffer, so the returned RectF changes on
                // the next call.
                this.rectBuffer.set(getBounds());
                return this.rectBuffer;
            case 2:
                return this.shape;
            case 3:
                ColorStateList colors = (ColorStateList) args[0];
                if (colors != null) {
                    // The current state's color is taken at once, keeping the old default when the
                    // list has no entry for it.
                    this.defaultColor = colors.getColorForState(getState(), this.defaultColor);
                }
                // A null list is stored as well; later state changes then leave defaultColor as it
                // is.
                this.colorStateList = colors;
                this.needsUpdate = true;
                invalidateSelf();
                return null;
            case 4:
                float width = (Float) args[0];
                // Only a changed width does any work; setting the same value returns without
                // invalidating.
                if (this.strokeWidth != width) {
                    this.strokeWidth = width;
                    this.strokePaint.setStrokeWidth(width * STROKE_WIDTH_SCALE);
                    this.needsUpdate = true;
                    invalidateSelf();
                }
                return null;
            case 5:
                int top = (Integer) args[0];
                int upper = (Integer) args[1];
                int bottom = (Integer) args[2];
                int lower = (Integer) args[3];
                this.topColor = top;
                this.upperColor = upper;
                this.bottomColor = bottom;
                this.lowerColor = lower;
                return null;
            case 6:
                this.shape = (ShapeAppearanceModel) args[0];
                this.invalidateSelf();
                return null;
            case 8:
                Rect bounds = this.boundsCopy;
                this.copyBounds(bounds);
                // Example: strokeWidth 4 on bounds 100 pixels tall gives edgeStop 0.04, so the
                // gradient goes top to upper over the first 4%, fades upper away by the middle,
                // then mirrors with lower and bottom.
                float edgeStop = this.strokeWidth / (float) bounds.height();
                // The transparent variants at the two 0.5 stops composite to defaultColor itself,
                // so the middle of the border shows the plain base color.
                return new LinearGradient(0.0f, (float) bounds.top, 0.0f, (float) bounds.bottom, new int[]{ColorUtils.compositeColors(this.topColor, this.defaultColor), ColorUtils.compositeColors(this.upperColor, this.defaultColor), ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.upperColor, 0), this.defaultColor), ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.lowerColor, 0), this.defaultColor), ColorUtils.compositeColors(this.lowerColor, this.defaultColor), ColorUtils.compositeColors(this.bottomColor, this.defaultColor)}, new float[]{0.0f, edgeStop, 0.5f, 0.5f, 1.0f - edgeStop, 1.0f}, Shader.TileMode.CLAMP);
            case 9:
                Canvas canvas = (Canvas) args[0];
                if (this.needsUpdate) {
                    // createShader re-enters dispatchInternal to build the gradient; clearing the
                    // flag afterwards keeps later draws from rebuilding it.
                    this.strokePaint.setShader(this.createShader());
                    this.needsUpdate = false;
                }
                // The stroke straddles its path, so insetting by half the paint width keeps it
                // inside the bounds.
                float halfStroke = this.strokePaint.getStrokeWidth() / 2.0f;
                copyBounds(this.boundsCopy);
                this.drawBounds.set(this.boundsCopy);
                // The radius uses only the top-left corner size, capped at half the width so the
                // arcs fit.
                float radius = Math.min(this.shape.getTopLeftCornerSize().measureRect(getBoundsF()), this.drawBounds.width() / 2.0f);
                // Shapes that are not round rects are not drawn by this case.
                if (this.shape.isRoundRect(getBoundsF())) {
                    this.drawBounds.inset(halfStroke, halfStroke);
                    canvas.drawRoundRect(this.drawBounds, radius, radius, this.strokePaint);
                }
                return null;
            case 10:
                return this.constantState;
            case 11:
                // -3 and -2 are PixelFormat.TRANSLUCENT and PixelFormat.TRANSPARENT: with no
                // stroke width nothing is drawn.
                return this.strokeWidth > 0.0f ? -3 : -2;
            case 12:
                Outline outline = (Outline) args[0];
                // Round-rect shapes get an exact rounded outline; any other shape falls through to
                // a full path computed by ShapePathProvider at scale 1.
                if (this.shape.isRoundRect(getBoundsF())) {
                    float cornerRadius = this.shape.getTopLeftCornerSize().measureRect(getBoundsF());
                    outline.setRoundRect(this.getBounds(), cornerRadius);
                    return null;
                }
                this.copyBounds(this.boundsCopy);
                this.drawBounds.set(this.boundsCopy);
                this.borderHelper.calculatePath(this.shape, 1.0f, this.drawBounds, this.path);
                DrawableUtils.setOutlinePath(outline, this.path);
                return null;
            case 13:
                Rect padding = (Rect) args[0];
                if (this.shape.isRoundRect(this.getBoundsF())) {
                    // Padding is the rounded stroke width on every side, e.g. 2.6 gives 3; for
                    // other shapes the Rect is left unchanged, yet true is still returned.
                    int inset = Math.round(this.strokeWidth);
                    padding.set(inset, inset, inset, inset);
                }
                return true;
            case 14:
                colors = this.colorStateList;
                // Stateful when the stroke color list has state variants, or when the base
                // Drawable reports it.
                return colors != null && colors.isStateful() || super.isStateful();
            case 15:
                Rect newBounds = (Rect) args[0];
                // New bounds move the gradient's top and bottom, so the shader is marked for
                // rebuild.
                this.needsUpdate = true;
                return null;
            case 16:
                int alpha = (Integer) args[0];
                this.strokePaint.setAlpha(alpha);
                this.invalidateSelf();
                return null;
            case 17:
                ColorFilter colorFilter = (ColorFilter) args[0];
                this.strokePaint.setColorFilter(colorFilter);
                this.invalidateSelf();
                return null;
            case 1641:
                int[] state = (int[]) args[0];
                colors = this.colorStateList;
                if (colors != null) {
                    // Only a color differing from defaultColor marks an update, though needsUpdate
                    // may already be pending from an earlier change.
                    int stateColor = colors.getColorForState(state, this.defaultColor);
                    if (stateColor != this.defaultColor) {
                        this.needsUpdate = true;
                        this.defaultColor = stateColor;
                    }
                }
                if (this.needsUpdate) {
                    this.invalidateSelf();
                }
                // Returns whether a redraw is pending, telling the Drawable framework that the
                // appearance changed.
                return this.needsUpdate;
            default:
                return null;
        }
    }

    private Shader createShader() {
        return (Shader) this.dispatchInternal(128744);
    }
}
