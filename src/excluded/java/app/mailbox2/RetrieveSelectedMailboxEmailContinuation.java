package app.mailbox2;

import app.account.facade.MailboxFacade;

import app.coroutine.MailboxUtilKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.domain.util.MailboxUtilKt", f = "MailboxUtil.kt", l = {20}, m = "retrieveSelectedMailboxEmail")
public final class RetrieveSelectedMailboxEmailContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public MailboxFacade owner;

    // This constructor always throws, so a continuation must be built from a completion.
    public RetrieveSelectedMailboxEmailContinuation() {
        super(null);
        throw null;
    }

    public RetrieveSelectedMailboxEmailContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of the flags before re-entering, so the call can tell a resume from a
        // first entry.
        this.resultFlags |= Integer.MIN_VALUE;
        return MailboxUtilKt.retrieveSelectedMailboxEmail(null, this);
    }
}
