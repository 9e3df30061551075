package app.ui;

/** The one resource loader. */
public final class ResourceLoaderHolder {
    private static final ResourceLoaderImpl INSTANCE = new ResourceLoaderImpl();

    public static ResourceLoaderImpl getInstance() {
        return INSTANCE;
    }
}
