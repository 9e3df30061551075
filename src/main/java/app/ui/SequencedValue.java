/*
 * Wraps one long sequence number in a volatile field, making its reads and writes atomic and
 * visible across threads.
 */
package app.ui;

public class SequencedValue {
    public volatile long sequenceNumber;

    public SequencedValue(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
