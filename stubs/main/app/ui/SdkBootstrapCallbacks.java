// Stand-in for the bootstrap of an outside SDK that the app attaches before Application.onCreate.
// That SDK is not part of this tree and cannot be had: this stand-in attaches nothing, so the
// app starts as it would with the SDK's callbacks absent.
package app.ui;

import android.app.Application;

public final class SdkBootstrapCallbacks {

    private SdkBootstrapCallbacks() {
    }

    public static void attachCallbacks(Application application) {
    }
}
