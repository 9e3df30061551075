package app.ui;

/** Base of the end icon delegates that ActionCache builds for a SlideController. */
public abstract class EndIconDelegate {
    public final SlideController target;

    protected EndIconDelegate(SlideController target) {
        this.target = target;
    }
}
