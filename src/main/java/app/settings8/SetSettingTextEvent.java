/*
 * Event asking the settings list to set a plain text on the item with id -2. Every instance
 * carries that fixed id, so in practice only the text tells two events apart.
 */
package app.settings8;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

public final class SetSettingTextEvent extends SettingsEvent {
    public final FormattedText.PlainText text;
    public final long itemId;

    public SetSettingTextEvent(FormattedText.PlainText text) {
        this.itemId = -2L;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSettingTextEvent)) return false;
        SetSettingTextEvent event = (SetSettingTextEvent) other;
        if (this.itemId != event.itemId) return false;
        return Intrinsics.areEqual(this.text, event.text);
    }

    @Override
    public final int hashCode() { return this.text.text.hashCode() + (((int) (this.itemId ^ (this.itemId >>> 32))) * 31); }
    @Override
    public final String toString() { return "SetSettingTextEvent(itemId=" + this.itemId + ", text=" + this.text + ")"; }
}
