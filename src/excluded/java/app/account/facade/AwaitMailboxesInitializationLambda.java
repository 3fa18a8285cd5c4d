/*
 * Suspend lambda that checks the mailbox list against the expected id list. e builds a fresh
 * instance holding both lists and the continuation, then runs u. u wraps mailboxes in a d5.q_2,
 * filters it through MailboxPredicate(0) and compares the result of A_2.e with mailboxIds.size().
 */
package app.account.facade;

import A5.A_2;

import java.util.List;

@i5.f_2(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade$awaitMailboxesInitialization$2",
        f = "DataMailboxFacade.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AwaitMailboxesInitializationLambda extends i5.j_2 implements r5.q_2 {
    public List mailboxes;
    public List mailboxIds;

    public AwaitMailboxesInitializationLambda(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        List p1List = (List) p1;
        List p2List = (List) p2;
        g5.e_2 continuation = (g5.e_2) p3;
        AwaitMailboxesInitializationLambda inner
                = new AwaitMailboxesInitializationLambda(3, continuation);
        inner.mailboxes = p1List;
        inner.mailboxIds = p2List;
        return inner.u(c5.z_2.a);
    }

    @Override
    public final Object u(Object result) {
        c5.m_2.a(result);
        List mailboxes = this.mailboxes;
        List mailboxIds = this.mailboxIds;
        // MailboxPredicate(0) casts its argument to AccountData and returns true only for a state
        // other than DELETED, so elements of any other type fail the cast.
        d5.q_2 sequence = new d5.q_2(mailboxes);
        // Counts the non-deleted entries and compares with the expected size
        return Boolean.valueOf(A_2.e(A_2.g(sequence, new MailboxPredicate(0))) == mailboxIds.size());
    }
}
