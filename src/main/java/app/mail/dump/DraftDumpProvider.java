/*
 * Function0 whose kind picks the result: kind 0 builds the dump draft request data adapter from a
 * MailboxDumpBuilder's Moshi, kind 1 a revision diff body adapter from the MailRestApi client, and
 * any other kind dispatches DataFileManager.INSTANCE to a NotificationRuleSenderFragment.
 */
package app.mail.dump;

import app.factory3.MailRestApi;

import kotlin.Unit;

import settings.notificationrulesender.DataFileManager;
import settings.notificationrulesender.NotificationRuleSenderFragment;

import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpDraftUserRequestDataJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiffBodyJsonAdapter;

public final class DraftDumpProvider implements kotlin.jvm.functions.Function0
{
	public final int kind;
	public final Object source;

	public DraftDumpProvider(final int kind, final Object obj) {
		this.kind = kind;
		this.source = obj;
	}

	@Override
	public final Object invoke()
    {
        Object obj;
		switch(this.kind) {
			case 0:
            {
				obj = new MailboxDumpDraftUserRequestDataJsonAdapter(((MailboxDumpBuilder) this.source).mailboxConfig);
				break;
			}
			case 1:
            {
				obj = new RevisionDiffBodyJsonAdapter(((MailRestApi) this.source).client);
				break;
			}
			default:
            {
				// Dispatches again on every invoke and returns Unit, so callers get no value from
				// this branch.
				DataFileManager notificationRuleSenderAction = DataFileManager.INSTANCE;
				((NotificationRuleSenderFragment) this.source).dispatch(notificationRuleSenderAction);
				obj = Unit.INSTANCE;
				break;
			}
		}
        return obj;
	}
}
