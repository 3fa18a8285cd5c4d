/*
 * Carries an edited input's item id and its new text. SettingInputTextListener creates it and
 * delivers it through SettingsFragment.sendAction. Equality and hashing use both fields.
 */
package settings3;

public final class SettingInputTextChangedAction extends SettingsAction {
    public final long itemId;
    public final String text;

    public SettingInputTextChangedAction(long itemId, String text) {
        this.itemId = itemId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingInputTextChangedAction)) {
            return false;
        }
        SettingInputTextChangedAction settingInputTextChangedAction = (SettingInputTextChangedAction) obj;
        // Both the id and the text must match. areEqual also treats two null texts as equal.
        return this.itemId == settingInputTextChangedAction.itemId && kotlin.jvm.internal.Intrinsics.areEqual(this.text, settingInputTextChangedAction.text);
    }

    @Override
    public final int hashCode() {
        // Example: itemId 3 has Long.hashCode 3, so the hash is text.hashCode() + 93.
        return this.text.hashCode() + (Long.hashCode(this.itemId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingInputTextChangedAction(itemId=");
        sb.append(this.itemId);
        sb.append(", text=");
        return c.StringAppender.append(sb, this.text, ")");
    }
}
