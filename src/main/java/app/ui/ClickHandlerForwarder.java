/*
 * Adapts a ClickHandler to View.OnClickListener: onClick passes a fixed id to dispatch, whose one
 * case hands the clicked view to target.handleClick, and any other remainder does nothing.
 */
package app.ui;

import android.view.View;

public final class ClickHandlerForwarder implements View.OnClickListener {

  public final ClickHandler target;

  public ClickHandlerForwarder(ClickHandler targetArg) {target = targetArg;}

  @Override
  public final void onClick(View v) {
    dispatch(196954,v);
  }

  public  Object dispatch(int id,Object... args){
    switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1466: {
        final View view = (View) args[0];

        target.handleClick(view);
        break;
      }

      default:
        ;break;
    }
    return null;
  }
}
