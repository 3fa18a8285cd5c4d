package app.settings.screen;

/**
 * A click on a row of the attachment settings list, by its item id.
 */
public final class SettingItemClickAction extends SettingsAction {
    public final long itemId;

    public SettingItemClickAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SettingItemClickAction) && this.itemId == ((SettingItemClickAction) obj).itemId;
    }

    @Override
    public int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public String toString() {
        return "SettingItemClickAction(itemId=" + this.itemId + ")";
    }
}
