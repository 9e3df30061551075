package app.ui;

/**
 * A helper class to parse a byte array into a stream of {@link TlvElement}s.
 */
public class ChunkedData {
    public int position = 0;

    public byte[] data;

    public ChunkedData(byte[] data) {
        this.data = data;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return nextReader();
            default:
                return null;
        }
    }

    public TlvElement nextReader() {
        TlvElement element;
        // An element is only read while at least two bytes are left
        if (position < data.length - 1) {
            element = new TlvElement(data, position);
            position += element.getLength();
        } else {
            element = null;
        }
        return element;
    }

}
