/*
 * BaseView subclass with only the two standard view constructors; the one-argument constructor
 * passes null attributes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated public class LegacyView extends BaseView {

  public LegacyView(Context context) throws Throwable {
    this(context, null);
  }

  public LegacyView(Context context, AttributeSet attrs) throws Throwable {
    super(context, attrs);
  }
}
