package app.account.facade;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade",
        f = "DataMailboxFacade.kt",
        l = 106,
        m = "getAccountPreviewByEmail"
)
public final class GetAccountPreviewByEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountServiceImpl facade;
    public String email;
    public Object result;
    public int resultFlags;

    public GetAccountPreviewByEmailContinuation(AccountServiceImpl facade, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.facade = facade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.facade.getAccountPreviewByEmail(null, this);
    }
}
