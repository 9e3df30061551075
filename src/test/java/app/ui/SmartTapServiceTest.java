package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefRecord;
import android.nfc.TagLostException;

import com.zebra.nfcvas.SmartTapVasConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SmartTapServiceTest {

    private VasService service;
    private INfcTagService client;

    @Before
    public void bind() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ServiceController<VasService> c = Robolectric.buildService(VasService.class).create();
        service = c.get();
        client = new NfcServiceProxy(service.onBind(new Intent()));
    }

    @Test
    public void clientConfiguresSmartTap() throws Exception {
        SmartTapCard card = new SmartTapCard();
        String key = card.addPass(20180608, "pass".getBytes(StandardCharsets.UTF_8));
        NdefRecord name = NdefRecord.createTextRecord("en", "Shop");
        NdefRecord location = NdefRecord.createTextRecord("en", "Store 7");
        client.resetTag();
        client.stopDiscovery();
        client.setKey("20180608");
        client.writeText(key, 1);
        client.setTechList(new int[] {0, 3});
        client.writeRecordAsync(name);
        client.writeRecord(location);
        client.formatTag();
        client.clearPassword();
        SmartTapVasConfig config = VasService.getSmartTapConfig(service);
        assertEquals(20180608, config.getCollectorIDInt());
        assertEquals(key, config.privateKey);
        assertEquals(1, config.keyVersion);
        assertArrayEquals(new byte[] {0, 3}, config.getServiceTypes());
        assertEquals(name, config.getMerchantNameNdefRecord());
        assertEquals(location, config.getStoreLocationIdNdefRecord());
        assertEquals("SECONDARY", client.getName());
    }

    @Test
    public void cardWithoutSmartTapPassIsNotRead() throws Exception {
        NfcRecord record = client.connectTag(IsoDepCardShadow.place(new byte[] {5, 0, 0, 2}, new SmartTapCard()));
        assertEquals(ResultCode.FAILED, record.getKind());
    }

    @Test
    public void lostTagIsAnError() throws Exception {
        NfcRecord record = client.connectTag(IsoDepCardShadow.place(new byte[] {5, 0, 0, 3}, command -> {
            throw new TagLostException();
        }));
        assertEquals(ResultCode.ERROR, record.getKind());
    }
}
