package app.ui;

import android.content.Context;

import java.util.Map;

/** Overrides colour resources of a context with given values. */
public interface ResourceLoader {
    boolean addResources(Context context, Map<Integer, Integer> resources)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    Object dispatch(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
