package app.settings5;

/**
 * A click on a row of the application settings list, by its item id (a ChangeMapper id).
 */
public final class DataAccountManager extends SettingsApplicationAction {
    public final long itemId;

    public DataAccountManager(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DataAccountManager) && this.itemId == ((DataAccountManager) obj).itemId;
    }

    @Override
    public int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public String toString() {
        return "DataAccountManager(itemId=" + this.itemId + ")";
    }
}
