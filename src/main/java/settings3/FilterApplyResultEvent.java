package settings3;

/**
 * The filter was applied to a folder: count messages were matched, shown in the result dialog.
 */
public final class FilterApplyResultEvent extends SettingsEvent {
    public final int count;

    public FilterApplyResultEvent(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof FilterApplyResultEvent && this.count == ((FilterApplyResultEvent) obj).count;
    }

    @Override
    public final int hashCode() {
        return this.count;
    }

    @Override
    public final String toString() {
        return "FilterApplyResultEvent(count=" + this.count + ")";
    }
}
