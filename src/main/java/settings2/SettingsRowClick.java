package settings2;

/**
 * Click on a settings row; rowId is matched against the row ids the view model knows.
 */
public final class SettingsRowClick extends SettingsIntent {
    public final long rowId;

    public SettingsRowClick(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SettingsRowClick && this.rowId == ((SettingsRowClick) other).rowId;
    }

    @Override
    public final int hashCode() {
        return (int) (this.rowId ^ (this.rowId >>> 32));
    }

    @Override
    public final String toString() {
        return "SettingsRowClick(rowId=" + this.rowId + ")";
    }
}
