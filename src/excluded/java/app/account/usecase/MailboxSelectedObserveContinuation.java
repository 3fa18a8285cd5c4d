/*
 * Passes one SelectedMailbox to a SignatureActionHandler from a coroutine body. p casts its
 * arguments and lets r build a new instance that shares the handler and mailbox but uses the
 * passed continuation, then runs u on that instance; u calls the handler's g with the stored
 * mailbox.
 */
package app.account.usecase;

import app.mailbox.SelectedMailbox;
import app.settings4.SignatureActionHandler;

@i5.f_2(c = "net.calrarex.mail.domain.usecase.account.MailboxSelectedObserveUseCase$perform$1$3$1", f = "MailboxSelectedObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class MailboxSelectedObserveContinuation extends i5.j_2 implements r5.p_2 {
    public final SignatureActionHandler $callback;
    public final SelectedMailbox $item;

    public MailboxSelectedObserveContinuation(SignatureActionHandler signatureActionHandler, SelectedMailbox selectedMailbox, g5.e_2 continuation) {
        super(2, continuation);
        this.$callback = signatureActionHandler;
        this.$item = selectedMailbox;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new MailboxSelectedObserveContinuation(this.$callback, this.$item, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((MailboxSelectedObserveContinuation) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    // The handler runs only after c5.m_2.a returns normally; if that call throws, the handler is
    // not reached.
    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        this.$callback.g(this.$item);
        return c5.z_2.a;
    }
}
