/*
 * A settings event carrying the chosen sender condition or null, compared and hashed by that
 * condition alone.
 */
package app.settings.filter2;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * The chosen sender condition, or null to clear it, handed back as the "settings_filter_sender" result.
 */
public final class SenderSelectedEvent extends SettingsEvent {
    public final FilterCondition.Sender sender;

    public SenderSelectedEvent(FilterCondition.Sender sender) {
        this.sender = sender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects.equals accepts null, so two clearing events are equal.
        return (obj instanceof SenderSelectedEvent) && java.util.Objects.equals(this.sender, ((SenderSelectedEvent) obj).sender);
    }

    @Override
    public int hashCode() {
        // A null sender hashes to 0.
        return java.util.Objects.hashCode(this.sender);
    }

    @Override
    public String toString() {
        return "SenderSelectedEvent(sender=" + this.sender + ")";
    }
}
