/*
 * Resume state for MailboxDumpFactory.create: the fields keep the account id, timestamp, draft and
 * message receivers and attachments between steps, and u re-enters create with this object as its
 * continuation.
 */
package app.mail.dump;

import core.database.QueryReceiver;

@i5.f_2(c = "net.calrarex.mail.data.dump.factory.MailboxDumpFactory", f = "MailboxDumpFactory.kt", l = {109, 111}, m = "create")
public final class MailboxDumpCreateContinuation extends i5.d_2
{
	public long accountId;
	public long timestamp;
	public QueryReceiver drafts;
	public QueryReceiver messages;
	public Object attachments;
	public Object result;
	// Holds the step number in its low bits; u adds the sign bit on each resumption.
	public int label;

	public final MailboxDumpFactory factory;

	public MailboxDumpCreateContinuation(final MailboxDumpFactory factory, final i5.d_2 continuation) {
		super(continuation);
        this.factory = factory;
	}

	@Override
	public final Object u(final Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return factory.create(0L, null, null, null, this);
	}
}
