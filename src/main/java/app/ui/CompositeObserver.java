/*
 * Fans notifications out to a list of controllers. refresh and onUpdate go through dispatch, which
 * loops over the observers list of the held BaseFragment and forwards the same call to each
 * Controller in list order. Ids that match no case go to the parent Controller's dispatch.
 */
package app.ui;

public class CompositeObserver extends Controller {

    public final BaseFragment<?> observers;

    public CompositeObserver(BaseFragment<?> observers) {
        super();
        this.observers = observers;
    }

    @Override
    public void onUpdate(Object update) {
        dispatch(152578, update);
    }

    @Override
    public void refresh() {
        dispatch(195489);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public Object dispatch(int _dispatch_id, Object... _dispatch_args) {
        int index = _dispatch_id % (0xda144913 ^ SeedGenerator.getSeed());
        switch (index) {
          case 1: {
            for (Controller observer : observers.observers) {
              observer.refresh();
            }
            break;
          }
          case 2: {
            Object update = (Object) _dispatch_args[0];
            for (Controller observer : observers.observers) {
              // Every controller receives the same update object reference.
              observer.onUpdate(update);
            }
            break;
          }
          default: {
            return super.dispatch(index, _dispatch_args);
          }
        }
        return (Object) null;
    }
}
