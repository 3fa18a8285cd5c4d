package app.mail.data;

/**
 * Two sums over a draft's attachments: first for the regular ones, second for those with flag 4.
 * getCount and getTotalSize read the same two values.
 */
public final class CountPair {
    public final long first;
    public final long second;

    public CountPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final long getCount() {
        return this.first;
    }

    public final long getTotalSize() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountPair)) {
            return false;
        }
        CountPair other = (CountPair) obj;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.first) * 31 + Long.hashCode(this.second);
    }

    @Override
    public final String toString() {
        return "CountPair(first=" + this.first + ", second=" + this.second + ")";
    }
}
