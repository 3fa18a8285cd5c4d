/*
 * Immutable action carrying the start time picked on the start-time picker, compared by hour and
 * minute. No midnight mapping is applied to it, so the hour is whatever the picker reports, and
 * the presenter converts it to minutes since midnight.
 */
package quiethours;

import format.IntAppender;

public final class NotBeforeTimeChangedAction extends TimeRangeAction {
    public final int hour;
    public final int minute;

    public NotBeforeTimeChangedAction(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotBeforeTimeChangedAction)) {
            return false;
        }
        NotBeforeTimeChangedAction o2 = (NotBeforeTimeChangedAction) o;
        if (this.hour != o2.hour) {
            return false;
        }
        return this.minute == o2.minute;
    }

    @Override
    public final int hashCode() {
        // e.g. 7:15 hashes to 7*31 + 15 = 232.
        return (this.hour * 31) + this.minute;
    }

    @Override
    public final String toString() {
        return IntAppender.appendAndBuild(new StringBuilder("NotBeforeTimeChangedAction(hour=").append(this.hour).append(", minute="), this.minute, ")");
    }
}
