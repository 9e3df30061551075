package app.ui;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of a notification service: post and cancel notifications of a package. */
public interface NotificationService extends IInterface {
    void cancel(String pkg, int id, String tag) throws RemoteException;

    void cancelAll(String pkg) throws RemoteException;

    void notify(String pkg, int id, String tag, Notification notification) throws RemoteException;
}
