package app.continuations;

import android.os.Bundle;

import app.mailbox.MailboxEventEntity;

/**
 * Reads the {@code mailbox_event} argument from a bundle.
 */
public final class MailboxEventBundles {
    /**
     * Returns null when the key is missing. The class-checked getParcelable overload requires API
     * level 33.
     */
    public static Object getMailboxEvent(Bundle args) {
        return args.getParcelable("mailbox_event", MailboxEventEntity.class);
    }
}
