/*
 * A value event for a clicked row: two events are equal exactly when their itemIds match, so
 * repeated clicks on one row compare equal.
 */
package settings.security;

/**
 * Click on the row with itemId; the view model matches it against SecurityItemType.typeId.
 */
public final class SecuritySettingClickEvent extends SecuritySettingsEvent {
    public final long itemId;

    public SecuritySettingClickEvent(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SecuritySettingClickEvent && this.itemId == ((SecuritySettingClickEvent) other).itemId;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int as Long.hashCode does: for itemId 3 the high half is 0,
        // giving 3.
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public final String toString() {
        return "SecuritySettingClickEvent(itemId=" + this.itemId + ")";
    }
}
