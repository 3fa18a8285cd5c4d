/*
 * One-off event carrying the moment the pickers should show, split into fields. Equality covers
 * all five fields. The hash combines them with factor 31, for example year 1, month 2, day 3, hour
 * 4, minute 5 gives 986115. The int arithmetic wraps on overflow, which hashing tolerates.
 */
package app.datetime;

public final class ShowDateTimeEvent extends DateTimeEvent {
    public final int day;
    public final int hour;
    public final int minute;
    /**
     * Zero-based month, 0 to 11, as DateTimeViewModel produces it and DatePicker.init expects.
     */
    public final int month;
    public final int year;

    public ShowDateTimeEvent(int year2, int month2, int day2, int hour2, int minute2) {
        this.year = year2;
        this.month = month2;
        this.day = day2;
        this.hour = hour2;
        this.minute = minute2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowDateTimeEvent)) {
            return false;
        }
        ShowDateTimeEvent showDateTimeEvent = (ShowDateTimeEvent) o;
        if (this.year != showDateTimeEvent.year) {
            return false;
        }
        if (this.month != showDateTimeEvent.month) {
            return false;
        }
        if (this.day != showDateTimeEvent.day) {
            return false;
        }
        if (this.hour != showDateTimeEvent.hour) {
            return false;
        }
        return this.minute == showDateTimeEvent.minute;
    }

    @Override
    public int hashCode() {
        // Computed as ((((year*31+month)*31+day)*31+hour)*31+minute), using the same fields as
        // equals.
        return (((((((this.year * 31) + this.month) * 31) + this.day) * 31) + this.hour) * 31) + this.minute;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowDateTimeEvent(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        return A.IntSuffixAppender.append(sb, this.minute, ")");
    }
}
