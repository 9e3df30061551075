/*
 * Base for classes that apply a Matrix to a Path; each instance owns one reusable Matrix.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathMatrixTransform {
    public final Matrix matrix = new Matrix();

    public abstract Object dispatch(int code, Object ... args);

    public abstract void transformPath(Matrix matrix, Path path);
}
