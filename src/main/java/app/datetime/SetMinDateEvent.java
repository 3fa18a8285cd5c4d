/*
 * A value event with one long: equals, hashCode and toString depend only on minDate, so two events
 * with the same limit compare equal.
 */
package app.datetime;

/**
 * Sets the earliest date the date picker offers, in epoch milliseconds.
 */
public final class SetMinDateEvent extends DateTimeEvent {
    public final long minDate;

    public SetMinDateEvent(long minDate) {
        this.minDate = minDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMinDateEvent)) {
            return false;
        }
        SetMinDateEvent other = (SetMinDateEvent) obj;
        return this.minDate == other.minDate;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so for example 5 hashes to 5.
        return Long.hashCode(this.minDate);
    }

    @Override
    public final String toString() {
        return "SetMinDateEvent(" + "minDate=" + this.minDate + ")";
    }
}
