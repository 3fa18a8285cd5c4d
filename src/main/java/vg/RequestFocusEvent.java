/*
 * Event value whose only constructor fixes itemId at -2, so every instance is equal to every other
 * and shares one hash.
 */
package vg;

/**
 * Focuses the text input. Like SetSettingTextEvent, it always targets item -2.
 */
public final class RequestFocusEvent extends SubjectFilterEvent {
    public final long itemId;

    public RequestFocusEvent() {
        this.itemId = -2L;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof RequestFocusEvent && this.itemId == ((RequestFocusEvent) obj).itemId;
    }

    @Override
    public int hashCode() {
        // Folds the long's high and low halves; for -2 this gives 1.
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public String toString() {
        return "RequestFocusEvent(itemId=" + this.itemId + ")";
    }
}
