package settings3;

/**
 * Sent after autoreply is turned on: focuses its text field (item -5) so the message can be typed.
 */
public final class AutoreplyEnabledEvent extends SettingsEvent {
    public final long itemId;

    public AutoreplyEnabledEvent() {
        this.itemId = -5L;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof AutoreplyEnabledEvent && this.itemId == ((AutoreplyEnabledEvent) obj).itemId;
    }

    @Override
    public final int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public final String toString() {
        return "AutoreplyEnabledEvent(itemId=" + this.itemId + ")";
    }
}
