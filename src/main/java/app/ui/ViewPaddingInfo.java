package app.ui;

/** A view's relative padding (start, top, end, bottom), copied before insets are applied. */
public class ViewPaddingInfo {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public ViewPaddingInfo(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public ViewPaddingInfo(ViewPaddingInfo other) {
        this(other.start, other.top, other.end, other.bottom);
    }
}
