package app.ui;

import java.util.HashSet;
import java.util.Set;

/** Tracks which panels have their timeout paused (while being dragged) and which run it. */
public final class PanelManager {
    private static final PanelManager INSTANCE = new PanelManager();
    public final Set<Object> paused = new HashSet<>();

    public static PanelManager getInstance() {
        return INSTANCE;
    }

    /** The panel is idle again: its timeout runs again. */
    public synchronized void onIdle(Object panel) {
        paused.remove(panel);
    }

    /** The panel is being dragged or settling: its timeout is paused. */
    public synchronized void onActive(Object panel) {
        paused.add(panel);
    }

    public synchronized boolean isPaused(Object panel) {
        return paused.contains(panel);
    }
}
