/*
 * Action carrying a settings list item's id together with its new text, with equality and hashing
 * over both fields.
 */
package app.settings8;

import kotlin.jvm.internal.Intrinsics;

public final class SettingInputTextChangedAction extends SettingsInputAction {
    public final long itemId;
    public final String text;

    public SettingInputTextChangedAction(long itemId, String text) {
        this.itemId = itemId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingInputTextChangedAction)) return false;
        SettingInputTextChangedAction action = (SettingInputTextChangedAction) other;
        if (this.itemId != action.itemId) return false;
        return Intrinsics.areEqual(this.text, action.text);
    }

    @Override
    public final int hashCode() { return this.text.hashCode() + (((int) (this.itemId ^ (this.itemId >>> 32))) * 31); }
    @Override
    public final String toString() { return c.StringAppender.append(new StringBuilder("SettingInputTextChangedAction(itemId=").append(this.itemId).append(", text="), this.text, ")"); }
}
