/*
 * Tells SettingsFragment to replace the text of the input item whose id is -5. handleEvent
 * forwards the text to that item through the adapter's dispatchOrQueue, as an
 * EditTextAction.SetText.
 */
package settings3;

import app.format2.FormattedText;

public final class SetSettingInputTextEvent extends SettingsEvent {
    /**
     * Every instance has the same value here, so equality in practice depends on text alone.
     */
    public final long itemId = -5L;
    public final FormattedText.PlainText text;

    public SetSettingInputTextEvent(FormattedText.PlainText text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSettingInputTextEvent)) {
            return false;
        }
        SetSettingInputTextEvent event = (SetSettingInputTextEvent) other;
        return this.itemId == event.itemId && kotlin.jvm.internal.Intrinsics.areEqual(this.text, event.text);
    }

    @Override
    public final int hashCode() {
        long id = this.itemId;
        // Folds the long into an int. For -5L, the lower word 0xFFFFFFFB xored with the upper word
        // 0xFFFFFFFF gives 4, so the hash is text.text.hashCode() + 124.
        int i = (int) (id ^ (id >>> 32));
        return this.text.text.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "SetSettingInputTextEvent(itemId=" + this.itemId + ", text=" + this.text + ")";
    }
}
