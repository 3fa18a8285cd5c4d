package app.mail.dump;

import java.util.Collection;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.dump.factory.MailboxDumpFactory", f = "MailboxDumpFactory.kt", l = {466, 483, 495, 517, 556, 572}, m = "retrieveUserRequestEntities")
public final class RetrieveUserRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	// Collections and objects kept on this object between calls to retrieveUserRequestEntities.
	public Collection attachments;

	public Collection drafts;

	public Object entities;
	public Object mailboxId;
    public Object revisions;
    public Object mailbox;
    public Object result;
    public int label;

	public final MailboxDumpFactory factory;

	public RetrieveUserRequestContinuation(final MailboxDumpFactory factory, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
        this.factory = factory;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
        this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return factory.retrieveUserRequestEntities(null, null, null, this);
	}
}
