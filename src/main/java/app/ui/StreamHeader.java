package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Header of a resource table chunk: type, header size and chunk size, little-endian. */
public class StreamHeader {
    public final short type;
    public final short headerSize;
    public final int chunkSize;

    public StreamHeader(short type, short headerSize, int chunkSize) {
        this.type = type;
        this.headerSize = headerSize;
        this.chunkSize = chunkSize;
    }

    public void writeTo(ByteArrayOutputStream out) throws IOException {
        out.write(ResourceMapEncoder.toBytes(type));
        out.write(ResourceMapEncoder.toBytes(headerSize));
        out.write(ResourceMapEncoder.toBytes(chunkSize));
    }

    public void writeHeader(ByteArrayOutputStream out) throws IOException {
        writeTo(out);
    }
}
