package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Drawable that fills a shape appearance. The progress (0..1) scales the corner sizes, so a shape
 * can morph from square corners (0) to its full corners (1).
 */
public class AnimationSource extends Drawable {
    public ShapeAppearanceModel shape;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF boundsF = new RectF();
    public ColorStateList fillColor;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float progress = 1f;
    public int alpha = 255;
    public boolean elevationOverlay;

    public AnimationSource(ShapeAppearanceModel shape) {
        this.shape = shape;
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public AnimationSource(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defStyleRes).build());
    }

    public AnimationSource(AnimationSource other) {
        this(other.shape);
        fillColor = other.fillColor;
        tintList = other.tintList;
        tintMode = other.tintMode;
        progress = other.progress;
        alpha = other.alpha;
        fillPaint.setColorFilter(other.fillPaint.getColorFilter());
        setBounds(other.getBounds());
        onStateChange(getState());
    }

    /** Lets the fill be lightened by elevation, as the context's theme asks. */
    public void initElevationOverlay(Context context) {
        elevationOverlay = true;
        invalidateSelf();
    }

    public ShapeAppearanceModel getDrawableState() {
        return shape;
    }

    public void setDrawableState(ShapeAppearanceModel shape) {
        this.shape = shape;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList fillColor) {
        this.fillColor = fillColor;
        onStateChange(getState());
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    private Path shapePath() {
        boundsF.set(getBounds());
        ShapePathProvider.getInstance().calculatePath(shape, progress, boundsF, path);
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas);
    }

    /** Fills the shape. */
    public void drawContent(Canvas canvas) {
        int color = fillPaint.getColor();
        fillPaint.setAlpha(android.graphics.Color.alpha(color) * alpha / 255);
        canvas.drawPath(shapePath(), fillPaint);
        fillPaint.setColor(color);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setPath(shapePath());
    }

    @Override
    public boolean isStateful() {
        return (fillColor != null && fillColor.isStateful()) || (tintList != null && tintList.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int old = fillPaint.getColor();
        ColorStateList colors = tintList != null ? tintList : fillColor;
        if (colors != null) {
            fillPaint.setColor(colors.getColorForState(state, colors.getDefaultColor()));
        }
        return old != fillPaint.getColor();
    }

    @Override
    public void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        tintList = tint;
        onStateChange(getState());
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** An animation of the drawable started: redraw from its first frame. */
    public static void onAnimationStarted(AnimationSource source) {
        source.invalidateSelf();
    }

    /** Routed calls that subclasses answer; none here. */
    public Object execute(int operation, Object... args) {
        return null;
    }

}
