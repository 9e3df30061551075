package app.ui;

/** Result of fitting start and end bounds: both scales and the current start/end widths and heights. */
public class CurveSegment {
    public final float startScale;
    public final float endScale;
    public final float startWidth;
    public final float start;
    public final float endWidth;
    public final float end;

    public CurveSegment(float startScale, float endScale, float startWidth, float start, float endWidth, float end) {
        this.startScale = startScale;
        this.endScale = endScale;
        this.startWidth = startWidth;
        this.start = start;
        this.endWidth = endWidth;
        this.end = end;
    }
}
