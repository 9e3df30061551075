/*
 * A deprecated subclass of IndicatorView that forwards only the context and attributes to it; the
 * one-argument form passes null attributes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class LegacyIndicatorView extends IndicatorView {

  public LegacyIndicatorView(Context context) {
    this(context, null);
  }

  public LegacyIndicatorView(Context context, AttributeSet attrs) {
    super(
            context,
            attrs
    );
  }
}
