package app.retry3;

/**
 * Growing waits between retries after one kind of failure. The first wait is initialDelay, and
 * each later one is the previous wait times multiplier.
 */
public final class RetryConfig {
    public final Type kind;
    public final long initialDelay;
    public final float multiplier;
    public long currentDelay;

    public RetryConfig(Type kind, long initialDelay, float multiplier) {
        this.kind = kind;
        this.initialDelay = initialDelay;
        this.multiplier = multiplier;
        this.currentDelay = initialDelay;
    }

    /**
     * Returns the wait before the next retry, in milliseconds, and grows the one after it.
     */
    public final long nextDelay() {
        long delay = this.currentDelay;
        this.currentDelay = (long) (delay * this.multiplier);
        return delay;
    }

    /**
     * nextDelay under the name the preload retry reads: the wait before the next retry, in
     * milliseconds.
     */
    public final long policy() {
        return nextDelay();
    }

    public enum Type {
        ERROR,
        CONNECTION
    }
}
