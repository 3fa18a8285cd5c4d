/*
 * Timer record with a fixed id, initial value and inline flag, a mutable expiry flag and a
 * one-shot pending value.
 */
package reply.timer;

public final class ReplyTimer {

    public final long id;
    public final long initialValue;
    public final boolean inline;
    public boolean expired;
    public Long pendingValue;

    public ReplyTimer(long start, long deadline, boolean repeating, Long pending) {
        this.id = start;
        this.initialValue = deadline;
        this.inline = repeating;
        this.pendingValue = pending;
    }

    public boolean isExpired() {
        return this.expired;
    }


    /**
     * Returns the pending value once and clears it, so a second call returns null.
     */
    public Long getValue() {
        Long v = this.pendingValue;
        if (v != null) {
            this.pendingValue = null;
            return v;
        }

        return null;
    }
}
