package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zebra.nfcvas.SmartTapVasConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SmartTapSessionTest {

    @Test
    public void selectAnswerStopsAtTheHiddenStatusCheck() throws Exception {
        SmartTapCard card = new SmartTapCard();
        SmartTapVasConfig config = new SmartTapVasConfig();
        config.setCollectorID("20180608");
        config.setPrivateKey(card.addPass(20180608, "pass".getBytes(StandardCharsets.UTF_8)), 1);
        IsoDepTagReader reader = new IsoDepTagReader(IsoDepCardShadow.place(new byte[] {5, 1, 2, 3}, card));
        assertEquals("SECONDARY", reader.readText());
        SmartTapSession session = new SmartTapSession();
        session.setRecords(new VasConfig[] {config});
        NfcRecord record = session.runTagSession(reader);
        // NdefPayload compares the select answer's status "9000" with a hidden string ("" here).
        assertEquals(ResultType.SMART_TAP, record.getType());
        assertEquals(ResultCode.FAILURE, record.getKind());
        assertEquals("9000", record.getUid());
    }

    @Test
    public void signedRequestNeedsTheHiddenAlgorithmNames() throws Exception {
        byte[] key = HexCodec.fromHex(new SmartTapCard().addPass(1, new byte[1]));
        assertEquals(0x30, key[0]);
        DetailException e = assertThrows(DetailException.class, () -> new NdefSigningRecord(new byte[32], 1, key, 1, 1));
        assertTrue(e.getMessage(), e.getMessage().contains("NoSuchAlgorithmException"));
    }
}
