package app.settings.filter2;

/**
 * A click on a row of the sender condition list; the item id picks a CountedFactory entry.
 */
public final class MatchChangedAction extends SettingsAction {
    public final long itemId;

    public MatchChangedAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MatchChangedAction) && this.itemId == ((MatchChangedAction) obj).itemId;
    }

    @Override
    public int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public String toString() {
        return "MatchChangedAction(itemId=" + this.itemId + ")";
    }
}
