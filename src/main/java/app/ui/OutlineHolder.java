package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view clipped to a shape appearance; its outline follows the shape drawn in its bounds. */
public class OutlineHolder extends AppCompatImageView {
    public ShapeAppearanceModel shape;
    public AnimationSource drawable;
    public final RectF bounds = new RectF();

    public OutlineHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ShapeAppearanceModel getShape(OutlineHolder holder) {
        return holder.shape;
    }

    public static AnimationSource getDrawable(OutlineHolder holder) {
        return holder.drawable;
    }

    public static void setDrawable(OutlineHolder holder, AnimationSource drawable) {
        holder.drawable = drawable;
    }

    public static RectF getBounds(OutlineHolder holder) {
        return holder.bounds;
    }
}
