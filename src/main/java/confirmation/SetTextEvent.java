/*
 * Event whose text is always the empty string, since its only constructor sets it; the dialog
 * applies it to the code input only while the fragment is added.
 */
package confirmation;

import kotlin.jvm.internal.Intrinsics;

public final class SetTextEvent extends Event2 {
    public final String text;
    
    /**
     * Because text never varies, all instances are equal and share one hash.
     */
    public SetTextEvent() {
        this.text = "";
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SetTextEvent) {
                if (Intrinsics.areEqual(this.text, ((SetTextEvent)o).text)) {
                    return true;
                }
            }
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
        return new StringBuilder().append("SetTextEvent(text=").append(this.text).append(')').toString();
    }
}
