/*
 * Immutable action carrying the end time picked on the end-time picker, compared by hour and
 * minute. The presenter turns it into minutes since midnight, and hour may be 24 when midnight was
 * picked.
 */
package quiethours;

import format.IntAppender;

public final class NotAfterTimeChangedAction extends TimeRangeAction {
    public final int hour;
    public final int minute;

    public NotAfterTimeChangedAction(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotAfterTimeChangedAction)) {
            return false;
        }
        NotAfterTimeChangedAction o2 = (NotAfterTimeChangedAction) o;
        if (this.hour != o2.hour) {
            return false;
        }
        return this.minute == o2.minute;
    }

    @Override
    public final int hashCode() {
        // hour*31 + minute, e.g. 22:30 gives 712; it uses the same two fields as equals, so equal
        // actions hash alike.
        return (this.hour * 31) + this.minute;
    }

    @Override
    public final String toString() {
        return IntAppender.appendAndBuild(new StringBuilder("NotAfterTimeChangedAction(hour=").append(this.hour).append(", minute="), this.minute, ")");
    }
}
