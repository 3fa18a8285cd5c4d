package app.util;

/**
 * A key of two longs: its high half and its low half.
 */
public final class KeyPair {
    public final long high;
    public final long low;

    public KeyPair(long high, long low) {
        this.high = high;
        this.low = low;
    }
}
