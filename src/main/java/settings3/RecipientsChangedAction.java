/*
 * Wraps a possibly null FilterCondition.Recipients in a SettingsAction with value equality, so two
 * actions with equal recipients, or both null, are equal.
 */
package settings3;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * The recipients condition chosen in its editor; null removes it.
 */
public final class RecipientsChangedAction extends SettingsAction {
    public final FilterCondition.Recipients recipients;

    public RecipientsChangedAction(FilterCondition.Recipients recipients) {
        this.recipients = recipients;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof RecipientsChangedAction && Intrinsics.areEqual(this.recipients, ((RecipientsChangedAction) obj).recipients);
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0 to stay consistent with equals; non-null values use the condition's own
        // hashCode, so equal conditions hash alike only if that class keeps equals and hashCode in
        // step.
        return this.recipients == null ? 0 : this.recipients.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipientsChangedAction(recipients=" + this.recipients + ")";
    }
}
