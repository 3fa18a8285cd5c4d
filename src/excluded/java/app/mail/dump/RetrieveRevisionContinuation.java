/*
 * Resume state for MailboxDumpFactory.retrieveSynchronizedRevision: u records the value the call
 * resumes with, sets the sign bit of label and calls retrieveSynchronizedRevision again with this
 * object.
 */
package app.mail.dump;

@i5.f_2(c = "net.calrarex.mail.data.dump.factory.MailboxDumpFactory", f = "MailboxDumpFactory.kt", l = 127, m = "retrieveSynchronizedRevision")
public final class RetrieveRevisionContinuation extends i5.d_2
{
	public final MailboxDumpFactory factory;
    public int label;
    public Object result;

	public RetrieveRevisionContinuation(final MailboxDumpFactory dump, final i5.d_2 continuation) {
		super(continuation);
        this.factory = dump;
	}

	@Override
	public final Object u(final Object obj) {
        this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return factory.retrieveSynchronizedRevision(null, this);
	}
}
