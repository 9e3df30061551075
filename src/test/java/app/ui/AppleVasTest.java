package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.nfc.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
