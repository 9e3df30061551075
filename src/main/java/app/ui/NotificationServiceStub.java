/*
 * A NotificationService that does nothing: cancelling and posting notifications are empty, and
 * asBinder returns null, so no binder stands behind it.
 */
package app.ui;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

public class NotificationServiceStub implements NotificationService {
  @Override
  public IBinder asBinder() {
   return null;
  }

  @Override
  public void cancel(String pkg, int id, String tag) throws RemoteException {
  }

  @Override
  public void cancelAll(String pkg) throws RemoteException {
  }

  @Override
  public void notify(String pkg, int id, String tag, Notification notification) throws RemoteException {
  }
}
