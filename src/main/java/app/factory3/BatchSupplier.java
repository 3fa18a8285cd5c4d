/*
 * Builds a value only when invoked, and kind chooses what. Kind 0 makes a BatchBodyJsonAdapter
 * from a MailRestApi's client. Kind 1 makes an EventListAdapter that wires two callbacks over the
 * same settings fragment. Any other kind wraps a group rename, old name and new name, in a
 * one-item ChatEvent list.
 */
package app.factory3;

import app.database.StatementAction;
import app.db.messages.PinnedMessageWriter;
import app.draft.ContactsGroupRenamed;
import app.list.EventListAdapter;
import chunk.ChatEvent;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.rest.mail.entity.batch.BatchBodyJsonAdapter;
import settings.social.SocialNetSettingsFragment;

/**
 * source is cast to MailRestApi, SocialNetSettingsFragment or ContactsGroupRenamed,
 * depending on kind.
 */
public final class BatchSupplier implements Function0 {
    public final Object source;

    public final int kind;

    public BatchSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        // Each branch casts source unchecked, so a kind that does not match the source fails with
        // ClassCastException here, at invoke time, not when the object is built.
        switch (this.kind) {
            case 0:
                MailRestApi analyticsArguments = (MailRestApi) this.source;
                return new BatchBodyJsonAdapter(analyticsArguments.client);
            case 1:
                return new EventListAdapter(new StatementAction(2, (SocialNetSettingsFragment) this.source), null, null, new PinnedMessageWriter(4, (SocialNetSettingsFragment) this.source), null, null, null, null, null, 502);
            // Every kind other than 0 and 1 lands here, not only 2.
            default:
                ContactsGroupRenamed contactsGroupRenamed = (ContactsGroupRenamed) this.source;
                return Collections.singletonList(new ChatEvent.ContactGroupRenamed(contactsGroupRenamed.oldGroupName, contactsGroupRenamed.newGroupName));
        }
    }
}
