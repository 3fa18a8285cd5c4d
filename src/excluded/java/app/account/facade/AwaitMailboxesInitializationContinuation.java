package app.account.facade;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade",
        f = "DataMailboxFacade.kt",
        l = {51, 61},
        m = "awaitMailboxesInitialization"
)
public final class AwaitMailboxesInitializationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountServiceImpl manager;
    public Object result;
    public int resultFlags;

    public AwaitMailboxesInitializationContinuation(AccountServiceImpl manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    // Resumes awaitMailboxesInitialization; the sign bit of resultFlags distinguishes a resumed
    // call from a fresh one.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.manager.awaitMailboxesInitialization(this);
    }
}
