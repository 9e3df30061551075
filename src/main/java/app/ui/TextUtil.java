package app.ui;

/** Holds a resource that ReleaseRunnable frees later. */
public class TextUtil {
    /** A resource that must be released when no longer used. */
    public interface Resource {
        void release();
    }

    public Resource target;

    public static Resource getTarget(TextUtil owner) {
        return owner.target;
    }
}
