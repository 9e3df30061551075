package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.zebra.nfcvas.Kc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VasServiceTest {

    /** Binds the service as a client app does and talks to it through the Binder proxy. */
    static INfcTagService bind(boolean deviceHasNfc) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, deviceHasNfc);
        IBinder binder = Robolectric.buildService(VasService.class).create().get().onBind(new Intent());
        return binder == null ? null : new NfcServiceProxy(binder);
    }

    @Test
    public void clientRegistersConfigsAndReadsBackTheRegistry() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Kc);
        INfcTagService client = bind(true);
        client.resetTag();
        client.unlockTag();
        client.stopDiscovery();
        client.startDiscovery();
        client.formatTag();
        client.clearPassword();
        assertEquals("2", client.getSerialNumber());
        assertEquals("PRIMARY,SECONDARY", client.getName());
        assertArrayEquals(new byte[] {0, 1}, client.getTagData());

        client.unlockTag();
        client.stopPolling();
        assertEquals("2", client.getSerialNumber());
        client.close();
        assertEquals("0", client.getSerialNumber());
    }

    @Test
    public void bindingIsRefusedOnADeviceWithoutNfc() {
        assertNull(bind(false));
    }
}
