/*
 * Interpolates between two matrices for an animator while reporting each fraction to a
 * MatrixTarget. interpolate, evaluate and invoke all pass through dispatchCall. One case narrows
 * evaluate's generic values to Matrix and re-enters interpolate. The other tells the target the
 * fraction and then defers to BaseEvaluator, and any other remainder goes to the parent's invoke.
 */
package app.ui;

import android.graphics.Matrix;

/**
 * Matrix evaluator that passes each fraction to its target before interpolating.
 */
public class MatrixEvaluator extends BaseEvaluator {

  public final MatrixTarget target;

  public MatrixEvaluator(MatrixTarget target) {
    this.target = target;
  }

  @Override
  public Matrix interpolate(float fraction, Matrix startMatrix, Matrix endMatrix) {
    return (Matrix) this.dispatchCall(121585, fraction, startMatrix, endMatrix);
  }

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    return this.dispatchCall(215257, fraction, startValue, endValue);
  }

  @Override
  public Object invoke(int tag, Object... args) {
    return this.dispatchCall(tag, args);
  }

  private Object dispatchCall(int tag, Object... args) {
    int key = tag % (0xda144913 ^ SeedGenerator.getSeed());
    switch(key) {
      case 697: {
        float fraction = (float)((Float)args[0]);
        Object startValue = args[1];
        Object endValue = args[2];
        // The casts assume the animator's start and end values are Matrix objects; any other type
        // fails here.
        return this.interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
      }
      case 1: {
        float fraction = (float)((Float)args[0]);
        Matrix startMatrix = (Matrix)args[1];
        Matrix endMatrix = (Matrix)args[2];
        // The target learns the fraction before super computes the blended matrix.
        MatrixTarget.applyFraction(this.target, fraction);
        return super.interpolate(fraction, startMatrix, endMatrix);
      }
      default:
        // The parent receives the already reduced key, not the original tag.
        return super.invoke(key, args);
    }
  }
}
