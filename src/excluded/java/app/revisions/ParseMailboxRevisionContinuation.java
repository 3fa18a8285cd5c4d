package app.revisions;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = 161, m = "parseMailboxRevision")
public final class ParseMailboxRevisionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public final MailPoller owner;

    public ParseMailboxRevisionContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    /**
     * Records the result, sets label's top bit, and calls parseMailboxRevision with this object.
     * 0L and null are passed as is.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.parseMailboxRevision(0L, null, this);
    }

}
