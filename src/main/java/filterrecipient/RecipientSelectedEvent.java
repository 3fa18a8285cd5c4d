/*
 * Event that carries the recipient condition the editor settled on, compared by value. A null
 * condition is allowed.
 */
package filterrecipient;

import app.settings.filter2.SettingsEvent;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * The chosen recipient condition, or null to clear it, handed back as the
 * "settings_filter_recipient" result.
 */
public final class RecipientSelectedEvent extends SettingsEvent {
    public final FilterCondition.Recipients recipients;

    public RecipientSelectedEvent(FilterCondition.Recipients recipients) {
        this.recipients = recipients;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects.equals handles null, so two events that both carry null are equal.
        return (obj instanceof RecipientSelectedEvent) && java.util.Objects.equals(this.recipients, ((RecipientSelectedEvent) obj).recipients);
    }

    @Override
    public int hashCode() {
        // A null condition hashes to 0, which keeps hashCode consistent with equals.
        return java.util.Objects.hashCode(this.recipients);
    }

    @Override
    public String toString() {
        return "RecipientSelectedEvent(recipients=" + this.recipients + ")";
    }
}
