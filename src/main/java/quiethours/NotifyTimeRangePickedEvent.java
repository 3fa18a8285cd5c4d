/*
 * Event the presenter posts with the chosen range as two minute-of-day shorts. The fragment hands
 * them to whatever TimeRangeListener it finds. Equality compares both fields.
 */
package quiethours;

import format.IntAppender;

public final class NotifyTimeRangePickedEvent extends TimeRangeEvent {
    public final short notAfter;
    public final short notBefore;

    /**
     * Start comes first, then end, the same order the presenter passes them and onTimeRangeSet
     * receives them; e.g. 22:00–07:00 is (1320, 420).
     */
    public NotifyTimeRangePickedEvent(short notBefore, short notAfter) {
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyTimeRangePickedEvent)) {
            return false;
        }
        NotifyTimeRangePickedEvent notifyTimeRangePickedEvent = (NotifyTimeRangePickedEvent) obj;
        return this.notBefore == notifyTimeRangePickedEvent.notBefore && this.notAfter == notifyTimeRangePickedEvent.notAfter;
    }

    @Override
    public final int hashCode() {
        // e.g. (1320, 420) gives 1320*31 + 420 = 41340.
        return (this.notBefore * 31) + this.notAfter;
    }

    @Override
    public final String toString() {
        return IntAppender.appendAndBuild(new StringBuilder("NotifyTimeRangePickedEvent(notBefore=").append(this.notBefore).append(", notAfter="), this.notAfter, ")");
    }
}
