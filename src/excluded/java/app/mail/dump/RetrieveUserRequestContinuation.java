/*
 * Resume state for MailboxDumpFactory.retrieveUserRequestEntities: the fields keep the attachment
 * and draft collections, entities, mailbox id, revisions and mailbox between steps, and u records
 * the result, sets the sign bit of label and re-enters the method with this object.
 */
package app.mail.dump;

import java.util.Collection;

@i5.f_2(c = "net.calrarex.mail.data.dump.factory.MailboxDumpFactory", f = "MailboxDumpFactory.kt", l = {466, 483, 495, 517, 556, 572}, m = "retrieveUserRequestEntities")
public final class RetrieveUserRequestContinuation extends i5.d_2
{
	public Collection attachments;

	public Collection drafts;

	public Object entities;
	public Object mailboxId;
    public Object revisions;
    public Object mailbox;
    public Object result;
    public int label;

	public final MailboxDumpFactory factory;

	public RetrieveUserRequestContinuation(final MailboxDumpFactory factory, final i5.d_2 continuation) {
		super(continuation);
        this.factory = factory;
	}

	@Override
	public final Object u(final Object obj) {
        this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return factory.retrieveUserRequestEntities(null, null, null, this);
	}
}
