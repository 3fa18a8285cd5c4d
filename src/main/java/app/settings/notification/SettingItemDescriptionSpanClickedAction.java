/*
 * Reports a tap on a span inside a setting description by the list item's id and the span's index,
 * with equality and hashing on both.
 */
package app.settings.notification;

public final class SettingItemDescriptionSpanClickedAction extends NotificationsAction {

    public final long itemId;

    public final int spanIndex;

    public SettingItemDescriptionSpanClickedAction(long itemId, int spanIndex) {
        this.itemId = itemId;
        this.spanIndex = spanIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingItemDescriptionSpanClickedAction)) {
            return false;
        }
        SettingItemDescriptionSpanClickedAction settingItemDescriptionSpanClickedAction = (SettingItemDescriptionSpanClickedAction) obj;
        return this.itemId == settingItemDescriptionSpanClickedAction.itemId && this.spanIndex == settingItemDescriptionSpanClickedAction.spanIndex;
    }

    @Override
    public final int hashCode() {
        // Folds the long id into an int the way Long.hashCode does, then combines it with the span
        // index using the usual multiplier of 31.
        return ((int) (this.itemId ^ (this.itemId >>> 32))) * 31 + this.spanIndex;
    }

    @Override
    public final String toString() {
        return "SettingItemDescriptionSpanClickedAction(itemId=" + this.itemId + ", spanIndex=" + this.spanIndex + ")";
    }
}
