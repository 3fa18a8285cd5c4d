/*
 * A value event carrying two long times: equals, hashCode and toString all use both fields, so two
 * events with the same pair compare equal and hash alike.
 */
package app.datetime;

/**
 * Hands the chosen time to the listener that opened the picker.
 */
public final class SetInitialTimeEvent extends DateTimeEvent {
    public final long startTime;
    public final long selectedTime;

    public SetInitialTimeEvent(long startTime, long selectedTime) {
        this.startTime = startTime;
        this.selectedTime = selectedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetInitialTimeEvent)) {
            return false;
        }
        SetInitialTimeEvent other = (SetInitialTimeEvent) obj;
        return this.startTime == other.startTime && this.selectedTime == other.selectedTime;
    }

    @Override
    public final int hashCode() {
        // Example: startTime 1 and selectedTime 2 hash to 1*31+2 = 33, while swapping them gives
        // 2*31+1 = 63, so the two fields are not interchangeable.
        return (Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.selectedTime);
    }

    @Override
    public final String toString() {
        return "SetInitialTimeEvent(" + "startTime=" + this.startTime + ", " + "selectedTime=" + this.selectedTime + ")";
    }
}
