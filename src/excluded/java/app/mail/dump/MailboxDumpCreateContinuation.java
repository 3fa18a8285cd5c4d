package app.mail.dump;

import core.database.QueryReceiver;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.dump.factory.MailboxDumpFactory", f = "MailboxDumpFactory.kt", l = {109, 111}, m = "create")
public final class MailboxDumpCreateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	// These fields keep accountId, timestamp and the query receivers on this object between calls
	// to create.
	public long accountId;
	public long timestamp;
	public QueryReceiver drafts;
	public QueryReceiver messages;
	public Object attachments;
	public Object result;
	public int label;

	public final MailboxDumpFactory factory;

	public MailboxDumpCreateContinuation(final MailboxDumpFactory factory, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
        this.factory = factory;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return factory.create(0L, null, null, null, this);
	}
}
