/*
 * Carries one settings item's id and its new checked state. SettingsActionHandler builds it for
 * kind 0 and sends it through SettingsFragment.sendAction; equality uses both fields.
 */
package app.settings.screen;

public final class SettingItemCheckedAction extends SettingsAction {
    public final long itemId;
    public final boolean isChecked;

    public SettingItemCheckedAction(long itemId, boolean isChecked) {
        this.itemId = itemId;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingItemCheckedAction)) {
            return false;
        }
        SettingItemCheckedAction settingItemCheckedAction = (SettingItemCheckedAction) obj;
        if (this.itemId != settingItemCheckedAction.itemId) {
            return false;
        }
        return this.isChecked == settingItemCheckedAction.isChecked;
    }

    @Override
    public final int hashCode() {
        long id = this.itemId;
        // For example, itemId 5 and isChecked true give (5 ^ 0) * 31 + 1231 = 155 + 1231 = 1386.
        return (((int) (id ^ (id >>> 32))) * 31) + (this.isChecked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingItemCheckedAction(itemId=");
        sb.append(this.itemId);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(")");
        return sb.toString();
    }
}
