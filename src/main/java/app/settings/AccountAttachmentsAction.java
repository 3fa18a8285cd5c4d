/*
 * A data-less effect of the message actions settings screen; any two instances are equal.
 */
package app.settings;

/**
 * Saving the selected actions failed; the fragment shows the "update_actions_failed" alert.
 */
public final class AccountAttachmentsAction extends MessageActionsEffect {
    public static final AccountAttachmentsAction INSTANCE = new AccountAttachmentsAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AccountAttachmentsAction;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every instance hashes alike, matching equals.
        return -874215037;
    }

    @Override
    public final String toString() {
        return "AccountAttachmentsAction";
    }
}
