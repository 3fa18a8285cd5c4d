package app.mail.data;

/**
 * Two attachment size sums of a draft: first for attachments without flag 4, second for those
 * with it.
 */
public final class CountPair {
    public final long first;
    public final long second;

    public CountPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final long getCount() {
        return first;
    }

    public final long getTotalSize() {
        return second;
    }
}
