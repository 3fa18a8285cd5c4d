package app.account.facade;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade",
        f = "DataMailboxFacade.kt",
        l = {66},
        m = "getMailboxCountSummary"
)
public final class GetMailboxCountSummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountServiceImpl facade;
    public Object result;
    public int resultFlags;

    public GetMailboxCountSummaryContinuation(AccountServiceImpl facade, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.facade = facade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.facade.getMailboxCountSummary(this);
    }
}
