package reply.timer;

public final class ReplyTimer {

    public final long startTime;
    public final long deadline;
    public final boolean repeating;
    public boolean expired;
    public Long pendingValue;

    public ReplyTimer(long start, long deadline, boolean repeating, Long pending) {
        this.startTime = start;
        this.deadline = deadline;
        this.repeating = repeating;
        this.pendingValue = pending;
    }

    public boolean isExpired() {
        return this.expired;
    }


    /**
     * Returns the pending value at most once. Later calls get null until pendingValue is set
     * again.
     */
    public Long takePendingValue() {
        Long v = this.pendingValue;
        if (v != null) {
            this.pendingValue = null;
            return v;
        }

        return null;
    }
}
