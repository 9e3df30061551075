package app.ui;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads a tapped tag over ISO-DEP: it connects, tells which VAS protocol the card answers to by
 * selecting the Apple VAS applet ("OSE.VAS.01") and then the SmartTap applet, and carries the
 * commands of the pass reader and of the SmartTap session.
 */
public class IsoDepTagReader {

    private static final byte[] APPLE_VAS_AID = {0x4f, 0x53, 0x45, 0x2e, 0x56, 0x41, 0x53, 0x2e, 0x30, 0x31};
    private static final byte[] SMART_TAP_AID = {(byte) 0xa0, 0x00, 0x00, 0x04, 0x76, (byte) 0xd0, 0x00, 0x01, 0x11};

    private final Tag tag;
    private final IsoDep isoDep;
    private String protocol;
    private byte[] selectResponse;

    public IsoDepTagReader(Tag tag) throws IOException {
        this.tag = tag;
        this.isoDep = IsoDep.get(tag);
        if (isoDep != null) {
            isoDep.connect();
        }
    }

    /** The technology that the tag is read over. */
    public String readLabel() {
        return isoDep != null ? TechNames.ISO_DEP.value() : tag.getTechList()[0];
    }

    /** The protocol that the card answers to, as the name of its ResultType; selected once. */
    public String readText() throws IOException {
        if (protocol == null) {
            protocol = (select(APPLE_VAS_AID) ? ResultType.PRIMARY
                    : select(SMART_TAP_AID) ? ResultType.SECONDARY : ResultType.NONE).toString();
        }
        return protocol;
    }

    /** The data of the card's answer to the select, without its status. */
    public byte[] readBytes() {
        return selectResponse;
    }

    /** The tag's id in hex. */
    public String readName() {
        return HexCodec.toHex(tag.getId());
    }

    public byte[] transceiveBytes(byte[] command) throws IOException {
        return isoDep.transceive(command);
    }

    public void disconnect() throws IOException {
        if (isoDep != null) {
            isoDep.close();
        }
    }

    private boolean select(byte[] aid) throws IOException {
        byte[] command = new byte[aid.length + 6];
        command[1] = (byte) 0xa4;
        command[2] = 0x04;
        command[4] = (byte) aid.length;
        System.arraycopy(aid, 0, command, 5, aid.length);
        byte[] response = isoDep.transceive(command);
        int length = response.length - 2;
        if (length < 0 || response[length] != (byte) 0x90 || response[length + 1] != 0) {
            return false;
        }
        selectResponse = Arrays.copyOf(response, length);
        return true;
    }
}
