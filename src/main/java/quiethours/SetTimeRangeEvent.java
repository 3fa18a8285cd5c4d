/*
 * Event telling the dialog which times to show, split into hours and minutes from the presenter's
 * minute-of-day values. notAfterHour may be 24, which the dialog shows as 0. Equality and hashing
 * cover all four fields.
 */
package quiethours;

import format.IntAppender;

public final class SetTimeRangeEvent extends TimeRangeEvent {
    public final int notAfterHour;
    public final int notAfterMinute;
    public final int notBeforeHour;
    public final int notBeforeMinute;

    /**
     * Order is start hour, start minute, end hour, end minute; e.g. 22:00–07:30 is (22, 0, 7, 30).
     */
    public SetTimeRangeEvent(int notBeforeHour, int notBeforeMinute, int notAfterHour, int notAfterMinute) {
        this.notBeforeHour = notBeforeHour;
        this.notBeforeMinute = notBeforeMinute;
        this.notAfterHour = notAfterHour;
        this.notAfterMinute = notAfterMinute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTimeRangeEvent)) {
            return false;
        }
        SetTimeRangeEvent setTimeRangeEvent = (SetTimeRangeEvent) obj;
        return this.notBeforeHour == setTimeRangeEvent.notBeforeHour && this.notBeforeMinute == setTimeRangeEvent.notBeforeMinute && this.notAfterHour == setTimeRangeEvent.notAfterHour && this.notAfterMinute == setTimeRangeEvent.notAfterMinute;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in constructor order, so swapping start and end
        // usually changes the hash.
        return (((((this.notBeforeHour * 31) + this.notBeforeMinute) * 31) + this.notAfterHour) * 31) + this.notAfterMinute;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SetTimeRangeEvent(notBeforeHour=");
        sb2.append(this.notBeforeHour);
        sb2.append(", notBeforeMinute=");
        sb2.append(this.notBeforeMinute);
        sb2.append(", notAfterHour=");
        sb2.append(this.notAfterHour);
        sb2.append(", notAfterMinute=");
        return IntAppender.appendAndBuild(sb2, this.notAfterMinute, ")");
    }
}
