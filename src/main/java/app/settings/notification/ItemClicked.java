package app.settings.notification;

/**
 * A click on a setting item of the notification settings screen, identified by the item id.
 */
public final class ItemClicked extends NotificationsAction {

    public final long id;

    public ItemClicked(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ItemClicked) && this.id == ((ItemClicked) obj).id;
    }

    @Override
    public final int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public final String toString() {
        return "ItemClicked(id=" + this.id + ")";
    }
}
