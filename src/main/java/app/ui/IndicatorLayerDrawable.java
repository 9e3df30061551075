/*
 * A CutoutDrawable that draws inside an isolated layer so its content rectangle can be cut out.
 * The draw case opens a layer, lets the superclass draw, and closes the layer. One layer case puts
 * a View callback on a hardware layer and otherwise calls enableHardwareLayer. Another saves a
 * full-canvas layer and stores its count, and the restore case rolls back to that count only when
 * the callback is not a View. The drawContent case paints the superclass content and then fills
 * contentBounds with a shared DST_OUT paint.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Drawable that draws its content and then erases its content rectangle with a DST_OUT paint.
 */
public class IndicatorLayerDrawable extends CutoutDrawable {

  /**
   * Created lazily on first request and reused for every later draw.
   */
  public Paint paint;

  /**
   * Count returned by saveLayer. The restore case rolls the canvas back to it, so with a non-View
   * callback it must be set before that case runs.
   */
  public int saveCount;

  public IndicatorLayerDrawable(ShapeAppearanceModel shapeAppearanceModel) {
    super(shapeAppearanceModel, null);
  }

  @Override
  public void draw(Canvas canvas) {
    dispatch(11931,canvas);
  }

  @Override
  public void drawContent(Canvas canvas) {
    dispatch(128863,canvas);
  }

  private Paint getPaint() {
    return (Paint) dispatch(200262);
  }

  private boolean isViewCallback(Drawable.Callback callback) {
    return (Boolean) dispatch(33386,callback);
  }

  private void beginLayer(Canvas canvas) {
    dispatch(50072,canvas);
  }

  private void enableHardwareLayer(Canvas canvas) {
    dispatch(164505,canvas);
  }

  private void restoreLayer(Canvas canvas) {
    dispatch(97751,canvas);
  }

  @Override
  public Object dispatch(int id,Object... args){
    int key = id % (0xda144913 ^ SeedGenerator.getSeed());
    switch (key) {
      case 6: {
        if (paint == null) {
          paint = new Paint(Paint.ANTI_ALIAS_FLAG);
          paint.setStyle(Paint.Style.FILL_AND_STROKE);
          paint.setColor(Color.WHITE);
          // DST_OUT removes destination pixels in proportion to the source alpha, so an opaque
          // color clears them fully and the hue plays no part.
          paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
        return paint;
      }
      case 7: {
        final Canvas canvas = (Canvas) args[0];

        // With a View callback no canvas layer is saved by this drawable, so there is nothing to
        // restore.
        if (!isViewCallback(getCallback())) {
          canvas.restoreToCount(saveCount);
        }
        break;
      }
      case 8: {
        final Canvas c = (Canvas) args[0];

        Drawable.Callback callback = getCallback();

        if (isViewCallback(callback)) {
          View view = (View) callback;
          // The layer type is changed only when it differs, so repeated draws do not reset it.
          if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
          }
          break;
        }
        enableHardwareLayer(c);

        break;
      }
      case 9: {
        final Canvas canvas = (Canvas) args[0];

        // The layer spans the whole canvas, so the DST_OUT rectangle erases only what was drawn
        // since the save, not what lies beneath it.
        saveCount =
                canvas.saveLayer(
                        /* left= */ 0,
                        /* top= */ 0,
                        /* right= */ canvas.getWidth(),
                        /* bottom= */ canvas.getHeight(),
                        /* paint= */ null);

        break;
      }
      case 10: {
        final Drawable.Callback callback = (Drawable.Callback) args[0];

        return callback instanceof View;
      }
      case 11: {
        final Canvas canvas = (Canvas) args[0];

        beginLayer(canvas);
        // The superclass draw sits between opening and closing the layer, so everything it paints
        // lands in that layer.
        super.draw(canvas);
        restoreLayer(canvas);
        break;
      }
      case 127: {
        final Canvas canvas = (Canvas) args[0];

        super.drawContent(canvas);
        // Drawn after the content, so it erases what was just painted inside contentBounds.
        canvas.drawRect(super.contentBounds, getPaint());
        break;
      }
      default:
        return super.dispatch(key,args);
    }
    return null;
  }
}
