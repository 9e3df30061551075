package app.ui;

/** Tracks a panel's animation state and whether its run has started. */
public class AnimController {
    public AnimState state = AnimState.IDLE;
    public boolean active;

    public void setState(AnimState state) {
        this.state = state;
    }

    public boolean isActive() {
        return active;
    }

    public void start() {
        active = true;
    }
}
