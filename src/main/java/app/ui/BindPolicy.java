package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Decides whether a client may bind the service: only on a device that has NFC.
 */
public class BindPolicy {

    public boolean allows(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }
}
