/*
 * Hands one MailboxItem to a stored callback from inside a coroutine body. The constructor keeps
 * the callback and the item. p casts its first argument to D5.L_2, asks r for a fresh instance
 * bound to the second argument as completion, and runs that instance's u, which passes the stored
 * item to the callback.
 */
package app.account.usecase;

import app.mailbox.MailboxItem;

@i5.f_2(c = "net.calrarex.mail.domain.usecase.account.MailboxListHolderObserveUseCase$perform$1$4$1", f = "MailboxListHolderObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class MailboxListObserveContinuation extends i5.j_2 implements r5.p_2 {
    public final r5.l_2<MailboxItem, c5.z_2> $callback;
    public final MailboxItem $item;

    public MailboxListObserveContinuation(r5.l_2<? super MailboxItem, c5.z_2> function1, MailboxItem mailboxItem, g5.e_2<? super MailboxListObserveContinuation> continuation) {
        super(2, (g5.e_2) continuation);
        this.$callback = (r5.l_2<MailboxItem, c5.z_2>) function1;
        this.$item = mailboxItem;
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        this.$callback.g(this.$item);
        return c5.z_2.a;
    }

    // Each copy keeps the same callback and item, so every run started through p delivers the item
    // captured at construction.
    @Override
    public final g5.e_2 r(g5.e_2 completion, Object value) {
        return new MailboxListObserveContinuation(this.$callback, this.$item, completion);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        D5.L_2 coroutineScope = (D5.L_2) obj;
        return ((MailboxListObserveContinuation)
                r((g5.e_2) obj2, coroutineScope)).u(c5.z_2.a);
    }
}
