// Stand-in for the NFC controller's ISO-DEP link to a card, under Robolectric: the commands that
// the app sends through android.nfc.tech.IsoDep reach the stand-in card that a test placed on the
// tag (by the tag's id, so it holds across a Parcel), and the card's answers come back.
package app.ui;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

@Implements(IsoDep.class)
public class IsoDepCardShadow extends ShadowBasicTagTechnology {

    /** A card on the other side of the reader: it answers each command it is sent. */
    public interface Card {
        byte[] answer(byte[] command) throws IOException;
    }

    private static final int ISO_DEP = 3;
    private static final Map<String, Card> cards = new HashMap<>();

    @RealObject
    private IsoDep isoDep;
    private boolean connected;

    /** A tag with ISO-DEP whose card is the given one. */
    public static Tag place(byte[] id, Card card) {
        cards.put(HexFormat.of().formatHex(id), card);
        return Tag.createMockTag(id, new int[] {ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
    }

    private Card card() throws TagLostException {
        Card card = cards.get(HexFormat.of().formatHex(isoDep.getTag().getId()));
        if (card == null) {
            throw new TagLostException();
        }
        return card;
    }

    @Override
    @Implementation
    protected void connect() throws IOException {
        card();
        connected = true;
    }

    @Implementation
    protected byte[] transceive(byte[] command) throws IOException {
        if (!connected) {
            throw new IOException("not connected");
        }
        return card().answer(command);
    }

    @Override
    @Implementation
    protected boolean isConnected() {
        return connected;
    }

    @Override
    @Implementation
    protected void close() {
        connected = false;
    }
}
