/*
 * Wraps a possibly null FilterCondition.Sender in a SettingsAction that compares by value, with
 * matching hashCode and a readable toString.
 */
package settings3;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * The sender condition chosen in its editor; null removes it.
 */
public final class SenderChangedAction extends SettingsAction {
    public final FilterCondition.Sender sender;

    public SenderChangedAction(FilterCondition.Sender sender) {
        this.sender = sender;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same-instance check comes first; after that, Intrinsics.areEqual treats two null
        // senders as equal without calling equals on null.
        return this == obj || obj instanceof SenderChangedAction && Intrinsics.areEqual(this.sender, ((SenderChangedAction) obj).sender);
    }

    @Override
    public final int hashCode() {
        return this.sender == null ? 0 : this.sender.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null sender as the text null, for example
        // SenderChangedAction(sender=null).
        return "SenderChangedAction(sender=" + this.sender + ")";
    }
}
