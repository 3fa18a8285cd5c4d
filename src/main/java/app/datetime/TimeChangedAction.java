/*
 * Action carrying a picked moment, split into fields as the two pickers report it. Equality covers
 * all five fields, so the actions sent by the date listener and the time listener compare equal
 * when their values match. The hash combines the same fields with factor 31, as in
 * ShowDateTimeEvent.
 */
package app.datetime;

public final class TimeChangedAction extends DateTimeAction {
    public final int day;
    public final int hour;
    public final int minute;
    /**
     * Zero-based month as DatePicker reports it; DateTimeViewModel adds one before building a
     * LocalDateTime.
     */
    public final int month;
    public final int year;

    public TimeChangedAction(int year2, int month2, int day2, int hour2, int minute2) {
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
        if (!(o instanceof TimeChangedAction)) {
            return false;
        }
        TimeChangedAction timeChangedAction = (TimeChangedAction) o;
        if (this.year != timeChangedAction.year) {
            return false;
        }
        if (this.month != timeChangedAction.month) {
            return false;
        }
        if (this.day != timeChangedAction.day) {
            return false;
        }
        if (this.hour != timeChangedAction.hour) {
            return false;
        }
        return this.minute == timeChangedAction.minute;
    }

    @Override
    public int hashCode() {
        return (((((((this.year * 31) + this.month) * 31) + this.day) * 31) + this.hour) * 31) + this.minute;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimeChangedAction(year=");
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
