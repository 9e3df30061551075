package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AppleVasTest {

    private static final byte[] TAG_ID = {4, 0x11, 0x22, 0x33};

    private static INfcTagService appleClient() throws Exception {
        INfcTagService client = VasServiceTest.bind(true);
        client.resetTag();
        client.unlockTag();
        client.startDiscovery();
        client.clearPassword();
        return client;
    }

    @Test
    public void clientConfiguresAppleVasAndReadsItBack() throws Exception {
        INfcTagService client = appleClient();
        client.setPassword("HTTPS://shop.example/VAS");
        client.writeBytes(new byte[] {1, 2, 3, 4}, FilterMode.FIRST.ordinal());
        assertEquals("https://shop.example/vas", client.getTagId());
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, client.readTagBytes());
        assertEquals("PRIMARY", client.getTagType());
        assertEquals(TerminalMode.DEFAULT.ordinal(), client.getFreeSpace());
        assertEquals(VasMode.DEFAULT.ordinal(), client.getMaxSize());
        client.writeBytes(new byte[] {5, 6, 7, 8}, FilterMode.SECOND.ordinal());
        assertArrayEquals(new byte[] {2, 5, 6, 7, 8}, client.readTagBytes());
        client.lockTag();
        assertNull(client.readTagBytes());
    }

    @Test
    public void aCardThatReadsNoPassesIsUnsupported() throws Exception {
        Tag tag = IsoDepCardShadow.place(TAG_ID, new VasCard(false, false));
        NfcRecord record = appleClient().connectTag(tag);
        assertEquals(ResultCode.UNSUPPORTED, record.getKind());
        assertEquals(ResultType.APPLE_VAS, record.getType());
        assertEquals("04112233", record.getUid());
    }

    @Test
    public void aTagWithoutAVasAppletOrOneThatIsGoneFails() throws Exception {
        INfcTagService client = appleClient();
        NfcRecord noApplet = client.connectTag(IsoDepCardShadow.place(TAG_ID, command -> new byte[] {0x6a, (byte) 0x82}));
        assertEquals(ResultCode.FAILED, noApplet.getKind());
        NfcRecord gone = client.connectTag(IsoDepCardShadow.place(new byte[] {9}, null));
        assertEquals(ResultCode.ERROR, gone.getKind());
    }

    @Test
    public void aPassReadForAnEarlierConfigEndsTheRead() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        VasService service = Robolectric.buildService(VasService.class).create().get();
        INfcTagService client = new NfcServiceProxy(service.onBind(new Intent()));
        client.resetTag();
        for (String passTypeId : new String[] {"pass.example.first", "pass.example.second"}) {
            client.unlockTag();
            // the merchant id that setAllowedApps would give, had its digest a name here
            service.appleConfig.passTypeIds = new String[] {passTypeId};
            service.appleConfig.merchantIds = new byte[][] {MessageDigest.getInstance("SHA-256").digest(passTypeId.getBytes(StandardCharsets.UTF_8))};
            client.startDiscovery();
        }
        client.clearPassword();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        VasCard card = new VasCard(true, false).hold("pass.example.first", (ECPublicKey) generator.generateKeyPair().getPublic(), "member 42");
        int[] requests = {0};
        NfcRecord record = client.connectTag(IsoDepCardShadow.place(TAG_ID, command -> {
            requests[0] += command[1] == (byte) 0xca ? 1 : 0;
            return card.answer(command);
        }));
        assertEquals(ResultCode.UNDECRYPTED, record.getKind());
        assertEquals(1, requests[0]);
    }

    @Test
    public void aCryptogramThatDoesNotDecryptGivesNoPass() {
        assertThrows(Exception.class, () -> CryptoUtils.decryptGcm(new SecretKeySpec(new byte[32], "AES"), new byte[8], new byte[16]));
    }
}
