/*
 * Resumes awaitMailboxesInitialization on the AccountServiceImpl it holds: u stores the value it
 * gets in result, sets the sign bit of resultFlags and calls awaitMailboxesInitialization with
 * this object as its only argument.
 */
package app.account.facade;

@i5.f_2(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade",
        f = "DataMailboxFacade.kt",
        l = {51, 61},
        m = "awaitMailboxesInitialization"
)
public final class AwaitMailboxesInitializationContinuation extends i5.d_2 {
    public final AccountServiceImpl manager;
    public Object result;
    public int resultFlags;

    public AwaitMailboxesInitializationContinuation(AccountServiceImpl manager, i5.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.manager.awaitMailboxesInitialization(this);
    }
}
