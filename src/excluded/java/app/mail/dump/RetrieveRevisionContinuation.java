package app.mail.dump;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.dump.factory.MailboxDumpFactory", f = "MailboxDumpFactory.kt", l = 127, m = "retrieveSynchronizedRevision")
public final class RetrieveRevisionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public final MailboxDumpFactory factory;
    public int label;
    public Object result;

	public RetrieveRevisionContinuation(final MailboxDumpFactory dump, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
        this.factory = dump;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
        this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return factory.retrieveSynchronizedRevision(null, this);
	}
}
