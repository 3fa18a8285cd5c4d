/*
 * Resumes getMailboxCountSummary on the held AccountServiceImpl: u stores the value it is given in
 * result, sets the sign bit of resultFlags and calls getMailboxCountSummary with this object as
 * its only argument.
 */
package app.account.facade;

@i5.f_2(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade",
        f = "DataMailboxFacade.kt",
        l = {66},
        m = "getMailboxCountSummary"
)
public final class GetMailboxCountSummaryContinuation extends i5.d_2 {
    public final AccountServiceImpl facade;
    public Object result;
    public int resultFlags;

    public GetMailboxCountSummaryContinuation(AccountServiceImpl facade, i5.d_2 continuation) {
        super(continuation);
        this.facade = facade;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.facade.getMailboxCountSummary(this);
    }
}
