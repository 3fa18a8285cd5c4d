package settings.about;

/**
 * Click on the list item with itemId; the view model matches it against SettingsAboutItem ids.
 */
public final class SettingItemClickEvent extends SettingsAboutEvent {
    public final long itemId;

    public SettingItemClickEvent(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SettingItemClickEvent && this.itemId == ((SettingItemClickEvent) other).itemId;
    }

    @Override
    public final int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public final String toString() {
        return "SettingItemClickEvent(itemId=" + this.itemId + ")";
    }
}
