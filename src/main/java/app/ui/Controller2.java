package app.ui;

/** Base of the end icon delegates that ActionCache builds for a SlideController. */
public abstract class Controller2 {
    public final SlideController target;

    protected Controller2(SlideController target) {
        this.target = target;
    }
}
