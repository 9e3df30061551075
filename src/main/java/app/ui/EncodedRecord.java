package app.ui;

/**
 * The card's answer to the select of the Apple VAS applet: a 6F template with the card's
 * capabilities (9F23) and its nonce (9F24), which the terminal sends back in its requests.
 */
public class EncodedRecord {

    private static final int CAPABILITIES = 0x9f23;
    private static final int NONCE = 0x9f24;

    private byte[] capabilities;
    private byte[] payload;

    public EncodedRecord(PassReader reader, byte[] selectData) {
        ChunkedData elements = new ChunkedData(new TlvElement(selectData, 0).getValue());
        for (TlvElement element = elements.nextReader(); element != null; element = elements.nextReader()) {
            if (element.getTag() == CAPABILITIES) {
                capabilities = element.getValue();
            } else if (element.getTag() == NONCE) {
                payload = element.getValue();
            }
        }
    }

    /** Whether the card reads VAS passes: the lowest bit of its last capability byte. */
    public boolean hasExtendedFlag() {
        return capabilities != null && capabilities.length > 0 && (capabilities[capabilities.length - 1] & 1) != 0
                && payload != null;
    }

    /** The card's nonce. */
    public byte[] getPayload() {
        return payload;
    }
}
