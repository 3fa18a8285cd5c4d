/*
 * Event asking the fragment to replace the edit field's content. Its text is always "", so all
 * instances are equal and the event acts as a clear request.
 */
package app.settings.notificationrule;

import kotlin.jvm.internal.Intrinsics;

public final class SetTextEvent extends Event {

    public final String text;

    public SetTextEvent() {
        this.text = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTextEvent)) {
            return false;
        }
        SetTextEvent setTextEvent = (SetTextEvent) obj;
        if (!Intrinsics.areEqual(this.text, setTextEvent.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "SetTextEvent(text=" + this.text + ")";
    }
}
