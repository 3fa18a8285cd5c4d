/*
 * Event asking the settings list to set a resource-based unit text on the item with id -2. Every
 * instance carries that fixed id, so equality in practice depends only on the text.
 */
package app.settings8;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

public final class SetUnitTextEvent extends SettingsEvent {
    public final FormattedText.ResourceIdText text;
    public final long itemId;

    public SetUnitTextEvent(FormattedText.ResourceIdText text) {
        this.itemId = -2L;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetUnitTextEvent)) return false;
        SetUnitTextEvent event = (SetUnitTextEvent) other;
        if (this.itemId != event.itemId) return false;
        return Intrinsics.areEqual(this.text, event.text);
    }

    @Override
    public final int hashCode() { return this.text.resId + (((int) (this.itemId ^ (this.itemId >>> 32))) * 31); }
    @Override
    public final String toString() { return "SetUnitTextEvent(itemId=" + this.itemId + ", text=" + this.text + ")"; }
}
